// Stand-in for the host's column header of list view print options: a column's name and whether it is printed.
// The callers name it by its binary name, so it is a top-level class of that name.
package gw.api.print;

public class ListViewPrintOptions$ColumnHeaderInfo {
  private final String displayName;
  private boolean checked = true;

  ListViewPrintOptions$ColumnHeaderInfo(String displayName) {
    this.displayName = displayName;
  }

  public String getDisplayName() {
    return displayName;
  }

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
  }
}
