// Stand-in for the host's picker of names: the rows on offer, those chosen, and a search that filters the rest.
package gw.api.tools;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NameablePicker {
  private final List<PickerRow> rows = new ArrayList<>();
  private String searchString;

  /** A row for each name; none for null. */
  public NameablePicker(List<String> names) {
    if (names != null) {
      for (String name : names) {
        rows.add(new PickerRow(name));
      }
    }
  }

  public String getSearchString() {
    return searchString;
  }

  public void setSearchString(String searchString) {
    this.searchString = searchString;
  }

  public PickerRow[] getChosenPickers() {
    return rows.stream().filter(PickerRow::isChosen).toArray(PickerRow[]::new);
  }

  public String[] getChosenNames() {
    return rows.stream().filter(PickerRow::isChosen).map(PickerRow::getDisplayName).toArray(String[]::new);
  }

  /** The rows not chosen whose name holds the search string, in any case; all of them with no search string. */
  public PickerRow[] getUnchosenPickersFilteredByName() {
    String search = searchString == null ? "" : searchString.toLowerCase(Locale.ROOT);
    return rows.stream().filter(row -> !row.isChosen() && row.getDisplayName().toLowerCase(Locale.ROOT).contains(search))
        .toArray(PickerRow[]::new);
  }
}
