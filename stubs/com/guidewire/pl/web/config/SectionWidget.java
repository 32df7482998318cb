// Stand-in for the host's widget of a section: keeps the variable values that the section was given.
package com.guidewire.pl.web.config;

public class SectionWidget {
  private Object[] variables;
  private boolean refreshed;

  /** Values in the order of the section's declared variables; refresh is false on entry, true on a refresh. */
  public void setVariables(boolean refresh, Object[] values) {
    this.refreshed = refresh;
    this.variables = values;
  }

  public Object[] getVariables() {
    return variables;
  }

  public boolean isRefreshed() {
    return refreshed;
  }
}
