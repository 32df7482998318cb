// Stand-in for the host's print options of a list view: the output chosen, the columns and the encoding.
package gw.api.print;

import typekey.CharacterSet;

public class ListViewPrintOptions {
  private final ListViewPrintOptions$ColumnHeaderInfo[] columnHeaders;
  private String choice;
  private CharacterSet characterEncoding;

  /** Options for a list view with these columns, each one checked to start with. */
  public ListViewPrintOptions(String... columnNames) {
    columnHeaders = new ListViewPrintOptions$ColumnHeaderInfo[columnNames.length];
    for (int i = 0; i < columnNames.length; i++) {
      columnHeaders[i] = new ListViewPrintOptions$ColumnHeaderInfo(columnNames[i]);
    }
  }

  /** The output chosen, such as pdf or customCsv; null before a choice. */
  public String getChoice() {
    return choice;
  }

  public void setChoice(String choice) {
    this.choice = choice;
  }

  public ListViewPrintOptions$ColumnHeaderInfo[] getColumnHeaders() {
    return columnHeaders;
  }

  public CharacterSet getCharacterEncoding() {
    return characterEncoding;
  }

  public void setCharacterEncoding(CharacterSet characterEncoding) {
    this.characterEncoding = characterEncoding;
  }
}
