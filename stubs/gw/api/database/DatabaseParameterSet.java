// Stand-in for the host's set of database parameters: a named table of parameter names and value rows.
package gw.api.database;

public class DatabaseParameterSet {
  private final String name;
  private final String[] attributeNames;
  private final Object[][] attributeValues;

  public DatabaseParameterSet(String name, String[] attributeNames, Object[][] attributeValues) {
    this.name = name;
    this.attributeNames = attributeNames;
    this.attributeValues = attributeValues;
  }

  public String getName() {
    return name;
  }

  public String[] getAttributeNames() {
    return attributeNames;
  }

  public Object[][] getAttributeValues() {
    return attributeValues;
  }
}
