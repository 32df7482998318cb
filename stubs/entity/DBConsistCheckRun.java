// Stand-in for the host's DBConsistCheckRun entity: one run of database consistency checks, its choices, state and progress.
package entity;

import gw.api.database.ConsistCheckRunTableSelectType;

import java.util.Date;
import java.util.List;

import typekey.WorkItemSetState;

public class DBConsistCheckRun extends KeyableBean {
  private String description;
  private ConsistCheckRunTableSelectType tableSelectType;
  private List<String> tableNames;
  private List<String> tableGroups;
  private List<String> checkTypes;
  private WorkItemSetState state;
  private int totalItems;
  private int itemsCompleted;
  private Date startTime;
  private Date endTime;

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public ConsistCheckRunTableSelectType getTableSelectType() {
    return tableSelectType;
  }

  public void setTableSelectType(ConsistCheckRunTableSelectType tableSelectType) {
    this.tableSelectType = tableSelectType;
  }

  public List<String> getTableNames() {
    return tableNames;
  }

  public void setTableNames(List<String> tableNames) {
    this.tableNames = tableNames;
  }

  public List<String> getTableGroups() {
    return tableGroups;
  }

  public void setTableGroups(List<String> tableGroups) {
    this.tableGroups = tableGroups;
  }

  public List<String> getCheckTypes() {
    return checkTypes;
  }

  public void setCheckTypes(List<String> checkTypes) {
    this.checkTypes = checkTypes;
  }

  public WorkItemSetState getState() {
    return state;
  }

  public void setState(WorkItemSetState state) {
    this.state = state;
  }

  /** One work item for each check that the run does. */
  public int getTotalItems() {
    return totalItems;
  }

  public void setTotalItems(int totalItems) {
    this.totalItems = totalItems;
  }

  public int getItemsCompleted() {
    return itemsCompleted;
  }

  public void setItemsCompleted(int itemsCompleted) {
    this.itemsCompleted = itemsCompleted;
  }

  public Date getStartTime() {
    return startTime;
  }

  public void setStartTime(Date startTime) {
    this.startTime = startTime;
  }

  public Date getEndTime() {
    return endTime;
  }

  public void setEndTime(Date endTime) {
    this.endTime = endTime;
  }
}
