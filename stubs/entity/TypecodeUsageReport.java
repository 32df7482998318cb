// Stand-in for the host's TypecodeUsageReport entity: a typecode column still holding codes that a back-out would not know, and whether that is fixed.
package entity;

public class TypecodeUsageReport extends KeyableBean {
  private String tableName;
  private String columnName;
  private String typelist;
  private Long count;
  private String reportItem;
  private boolean fixed;

  public String getTableName() {
    return tableName;
  }

  public void setTableName(String tableName) {
    this.tableName = tableName;
  }

  public String getColumnName() {
    return columnName;
  }

  public void setColumnName(String columnName) {
    this.columnName = columnName;
  }

  public String getTypelist() {
    return typelist;
  }

  public void setTypelist(String typelist) {
    this.typelist = typelist;
  }

  /** How many rows hold such codes. */
  public Long getCount() {
    return count;
  }

  public void setCount(Long count) {
    this.count = count;
  }

  public String getReportItem() {
    return reportItem;
  }

  public void setReportItem(String reportItem) {
    this.reportItem = reportItem;
  }

  public boolean isFixed() {
    return fixed;
  }

  public void setFixed(boolean fixed) {
    this.fixed = fixed;
  }
}
