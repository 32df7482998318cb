// Stand-in for the host's helper of the consistency checks page: the checks on offer, runs of them over the work queue, and their downloads.
package gw.api.tools;

import entity.DBConsistCheckRun;

import gw.api.database.ConsistCheckRunTableSelectType;
import gw.api.database.ConsistencyCheck;
import gw.api.util.DateUtil;
import gw.api.web.FileDownload;
import gw.pl.persistence.core.BeanStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import typekey.WorkItemSetState;

public class ConsistencyChecksRunsPageHelper {
  // What the server is configured with; the start or a test sets it.
  private static volatile List<ConsistencyCheck> checks = List.of();
  private static volatile Map<String, List<String>> tableGroups = Map.of();
  private static volatile List<WorkQueueExecutorInfo> executors = List.of();

  private String description;
  private ConsistCheckRunTableSelectType tableSelectMode = ConsistCheckRunTableSelectType.ALL_TABLES;
  private boolean checkAllTypes;

  /** The checks that the data model defines, each on its table. */
  public static void setConsistencyChecks(List<ConsistencyCheck> all) {
    checks = List.copyOf(all);
  }

  /** The named groups of tables, in order. */
  public static void setTableGroups(Map<String, List<String>> groups) {
    tableGroups = new LinkedHashMap<>(groups);
  }

  /** The executors of the consistency check work queue, one for each server. */
  public static void setWorkQueueExecutors(List<WorkQueueExecutorInfo> all) {
    executors = List.copyOf(all);
  }

  /** The tables that have checks, sorted. */
  public List<String> getDbTableNames() {
    return checks.stream().map(ConsistencyCheck::getTableName).distinct().sorted().collect(Collectors.toList());
  }

  public List<String> getConsistCheckTypeCodes() {
    return checks.stream().map(ConsistencyCheck::getTypeCode).distinct().collect(Collectors.toList());
  }

  public List<String> getTableGroups() {
    return new ArrayList<>(tableGroups.keySet());
  }

  /** The code of the check type that the row names, or null when there is no such type. */
  public String getCheckTypeCode(PickerRow row) {
    ConsistencyCheck check = firstOfType(row);
    return check == null ? null : check.getTypeCode();
  }

  public String getCheckTypeDescription(PickerRow row) {
    ConsistencyCheck check = firstOfType(row);
    return check == null ? null : check.getDescription();
  }

  private static ConsistencyCheck firstOfType(PickerRow row) {
    return checks.stream().filter(c -> c.getTypeCode().equals(row.getDisplayName())).findFirst().orElse(null);
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public ConsistCheckRunTableSelectType getTableSelectMode() {
    return tableSelectMode;
  }

  public void setTableSelectMode(ConsistCheckRunTableSelectType tableSelectMode) {
    this.tableSelectMode = tableSelectMode;
  }

  public boolean isCheckAllTypes() {
    return checkAllTypes;
  }

  public void setCheckAllTypes(boolean checkAllTypes) {
    this.checkAllTypes = checkAllTypes;
  }

  /**
   * Records a run of the chosen check types (all of them when checking all types) on the tables that
   * the table-select mode names, counting the checks it covers as its items; null chooses none.
   */
  public void submitBatch(String[] tableNames, PickerRow[] groups, PickerRow[] checkTypes) {
    List<String> groupNames = names(groups);
    Set<String> tables = new LinkedHashSet<>();
    if (tableSelectMode == ConsistCheckRunTableSelectType.ALL_TABLES) {
      tables.addAll(getDbTableNames());
    } else if (tableSelectMode == ConsistCheckRunTableSelectType.SPECIFY_TABLES && tableNames != null) {
      tables.addAll(Arrays.asList(tableNames));
    } else if (tableSelectMode == ConsistCheckRunTableSelectType.SPECIFY_TABLEGROUPS) {
      groupNames.forEach(group -> tables.addAll(tableGroups.getOrDefault(group, List.of())));
    }
    List<String> types = checkAllTypes ? getConsistCheckTypeCodes() : names(checkTypes);
    DBConsistCheckRun run = new DBConsistCheckRun();
    run.setDescription(description);
    run.setTableSelectType(tableSelectMode);
    run.setTableNames(new ArrayList<>(tables));
    run.setTableGroups(tableSelectMode == ConsistCheckRunTableSelectType.SPECIFY_TABLEGROUPS ? groupNames : List.of());
    run.setCheckTypes(types);
    run.setTotalItems((int) checks.stream()
        .filter(c -> tables.contains(c.getTableName()) && types.contains(c.getTypeCode())).count());
    run.setStartTime(DateUtil.currentDate());
    run.setState(WorkItemSetState.TC_EXECUTING);
    BeanStore.insert(run);
  }

  private static List<String> names(PickerRow[] rows) {
    return rows == null ? List.of() : Arrays.stream(rows).map(PickerRow::getDisplayName).collect(Collectors.toList());
  }

  /** The latest run, or null when there has been none. */
  private static DBConsistCheckRun currentRun() {
    List<DBConsistCheckRun> runs = BeanStore.rows(DBConsistCheckRun.class);
    return runs.isEmpty() ? null : runs.get(runs.size() - 1);
  }

  private static boolean currentRunIs(WorkItemSetState... states) {
    return isIn(currentRun(), states);
  }

  private static boolean isIn(DBConsistCheckRun run, WorkItemSetState... states) {
    return run != null && Arrays.asList(states).contains(run.getState());
  }

  private static void moveCurrentRun(WorkItemSetState to, WorkItemSetState... from) {
    DBConsistCheckRun run = currentRun();
    if (isIn(run, from)) {
      run.setState(to);
    }
  }

  public void pauseRun() {
    moveCurrentRun(WorkItemSetState.TC_PAUSED, WorkItemSetState.TC_EXECUTING);
  }

  public void resumeRun() {
    moveCurrentRun(WorkItemSetState.TC_EXECUTING, WorkItemSetState.TC_PAUSED);
  }

  public void cancelRun() {
    moveCurrentRun(WorkItemSetState.TC_CANCELING, WorkItemSetState.TC_EXECUTING, WorkItemSetState.TC_PAUSED);
  }

  public WorkItemSetState getStatusType() {
    DBConsistCheckRun run = currentRun();
    return run == null ? null : run.getState();
  }

  /** The latest run's state and how many of its checks are done, e.g. "executing 3/8"; null with no run. */
  public String getStatus() {
    DBConsistCheckRun run = currentRun();
    return run == null ? null : run.getState() + " " + run.getItemsCompleted() + "/" + run.getTotalItems();
  }

  public boolean isRunning() {
    return currentRunIs(WorkItemSetState.TC_EXECUTING, WorkItemSetState.TC_PAUSED, WorkItemSetState.TC_CANCELING);
  }

  public boolean isCanceling() {
    return currentRunIs(WorkItemSetState.TC_CANCELING);
  }

  public boolean isWriterRunning() {
    return currentRunIs(WorkItemSetState.TC_WRITING);
  }

  /** Whether the queue's workers take work: the queue has started and the latest run is not paused. */
  public boolean areWorkersRunning() {
    return isWorkQueueStarted() && !currentRunIs(WorkItemSetState.TC_PAUSED);
  }

  public int getProgressPercentageIfRunning() {
    DBConsistCheckRun run = currentRun();
    return run.getTotalItems() == 0 ? 0 : run.getItemsCompleted() * 100 / run.getTotalItems();
  }

  /** All the executors, or only those with workers. */
  public List<WorkQueueExecutorInfo> getWorkQueueExecutors(boolean startedOnly) {
    return executors.stream().filter(e -> !startedOnly || e.getNumberOfWorkers() > 0).collect(Collectors.toList());
  }

  public boolean isWorkQueueStarted() {
    return !getWorkQueueExecutors(true).isEmpty();
  }

  public int calcNumberOfThreads(List<WorkQueueExecutorInfo> list) {
    return list.stream().mapToInt(WorkQueueExecutorInfo::getNumberOfWorkers).sum();
  }

  public boolean isOnlyOneServerInClusterProcessingWorkQueue(List<WorkQueueExecutorInfo> list) {
    return list.stream().filter(e -> e.getNumberOfWorkers() > 0).count() == 1;
  }

  public void deleteDBConsistCheckRun(DBConsistCheckRun run) {
    BeanStore.delete(DBConsistCheckRun.class, bean -> bean == run);
  }

  /** Sends the checks (all of them for null) as text, a line each. */
  public void downloadConsistencyChecks(List<ConsistencyCheck> list) {
    FileDownload.send("ConsistencyChecks.txt", (list == null ? checks : list).stream()
        .map(c -> String.join("\t", c.getTableName(), c.getTypeCode(), c.getDescription(), String.valueOf(c.getQueryToIdentifyRows())))
        .collect(Collectors.joining("\n")));
  }

  /** Sends the runs as text, a line each. */
  public void downloadMultipleConsistencyCheckRuns(DBConsistCheckRun[] runs) {
    FileDownload.send("ConsistencyCheckRuns.txt", Arrays.stream(runs).map(r -> String.join("\t", String.valueOf(r.getDescription()), String.valueOf(r.getState()),
        String.valueOf(r.getStartTime()), String.valueOf(r.getEndTime()), r.getItemsCompleted() + "/" + r.getTotalItems()))
        .collect(Collectors.joining("\n")));
  }

  /** The consistency check work queue on one server and its number of workers. */
  public static class WorkQueueExecutorInfo {
    private final int numberOfWorkers;

    public WorkQueueExecutorInfo(int numberOfWorkers) {
      this.numberOfWorkers = numberOfWorkers;
    }

    public int getNumberOfWorkers() {
      return numberOfWorkers;
    }
  }
}
