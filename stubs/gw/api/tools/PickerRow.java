// Stand-in for the host's row of a picker: a name that the user may choose.
package gw.api.tools;

public class PickerRow {
  private final String displayName;
  private boolean chosen;

  public PickerRow(String displayName) {
    this.displayName = displayName;
  }

  public String getDisplayName() {
    return displayName;
  }

  public boolean isChosen() {
    return chosen;
  }

  public void setChosen(boolean chosen) {
    this.chosen = chosen;
  }
}
