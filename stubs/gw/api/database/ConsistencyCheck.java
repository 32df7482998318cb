// Stand-in for the host's consistency check: one check of one type on one table, with the query that finds the rows it flags.
package gw.api.database;

public class ConsistencyCheck {
  private final String tableName;
  private final String typeCode;
  private final String description;
  private final String queryToIdentifyRows;

  public ConsistencyCheck(String tableName, String typeCode, String description, String queryToIdentifyRows) {
    this.tableName = tableName;
    this.typeCode = typeCode;
    this.description = description;
    this.queryToIdentifyRows = queryToIdentifyRows;
  }

  public String getTableName() {
    return tableName;
  }

  public String getTypeCode() {
    return typeCode;
  }

  public String getDescription() {
    return description;
  }

  public String getQueryToIdentifyRows() {
    return queryToIdentifyRows;
  }
}
