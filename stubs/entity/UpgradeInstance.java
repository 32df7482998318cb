// Stand-in for the host's UpgradeInstance entity: one upgrade of the database, rolling or full, its times and what it recorded.
package entity;

import gw.api.database.IQueryBeanResult;
import gw.lang.Blob;
import gw.pl.persistence.core.BeanStore;

import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class UpgradeInstance extends KeyableBean {
  private String publicID;
  private String buildLabel;
  private String sourceBuildLabel;
  private boolean rolling;
  private String serverId;
  private Date startTime;
  private Date databaseStartTime;
  private Date databaseEndTime;
  private Date endTime;
  private boolean cancelled;
  private Boolean updateStatistics;
  private Blob profilerData;
  private int deferredTasks;
  private int deferredTasksDone;
  private int deferredTasksFailed;

  public String getPublicID() {
    return publicID;
  }

  public void setPublicID(String publicID) {
    this.publicID = publicID;
  }

  /** The build that the upgrade goes to. */
  public String getBuildLabel() {
    return buildLabel;
  }

  public void setBuildLabel(String buildLabel) {
    this.buildLabel = buildLabel;
  }

  /** The build that a rolling upgrade comes from. */
  public String getSourceBuildLabel() {
    return sourceBuildLabel;
  }

  public void setSourceBuildLabel(String sourceBuildLabel) {
    this.sourceBuildLabel = sourceBuildLabel;
  }

  public boolean isRolling() {
    return rolling;
  }

  public void setRolling(boolean rolling) {
    this.rolling = rolling;
  }

  /** The server that runs the upgrade. */
  public String getServerId() {
    return serverId;
  }

  public void setServerId(String serverId) {
    this.serverId = serverId;
  }

  public Date getStartTime() {
    return startTime;
  }

  public void setStartTime(Date startTime) {
    this.startTime = startTime;
  }

  public Date getDatabaseStartTime() {
    return databaseStartTime;
  }

  public void setDatabaseStartTime(Date databaseStartTime) {
    this.databaseStartTime = databaseStartTime;
  }

  public Date getDatabaseEndTime() {
    return databaseEndTime;
  }

  public void setDatabaseEndTime(Date databaseEndTime) {
    this.databaseEndTime = databaseEndTime;
  }

  public Date getEndTime() {
    return endTime;
  }

  public void setEndTime(Date endTime) {
    this.endTime = endTime;
  }

  public boolean isCancelled() {
    return cancelled;
  }

  public void setCancelled(boolean cancelled) {
    this.cancelled = cancelled;
  }

  public Boolean isUpdateStatistics() {
    return updateStatistics;
  }

  public void setUpdateStatistics(Boolean updateStatistics) {
    this.updateStatistics = updateStatistics;
  }

  public Blob getProfilerData() {
    return profilerData;
  }

  public void setProfilerData(Blob profilerData) {
    this.profilerData = profilerData;
  }

  /** How many tasks the upgrade left to run after it, how many of them are done and how many failed. */
  public int getDeferredTasks() {
    return deferredTasks;
  }

  public void setDeferredTasks(int deferredTasks) {
    this.deferredTasks = deferredTasks;
  }

  public int getDeferredTasksDone() {
    return deferredTasksDone;
  }

  public void setDeferredTasksDone(int deferredTasksDone) {
    this.deferredTasksDone = deferredTasksDone;
  }

  public int getDeferredTasksFailed() {
    return deferredTasksFailed;
  }

  public void setDeferredTasksFailed(int deferredTasksFailed) {
    this.deferredTasksFailed = deferredTasksFailed;
  }

  /** The time that the database work took, as h:mm:ss; null until it has ended. */
  public String getFormattedDatabaseDuration() {
    return format(databaseStartTime, databaseEndTime);
  }

  public String getFormattedTotalDuration() {
    return format(startTime, endTime);
  }

  private static String format(Date from, Date to) {
    if (from == null || to == null) {
      return null;
    }
    Duration d = Duration.ofMillis(to.getTime() - from.getTime());
    return String.format("%d:%02d:%02d", d.toHours(), d.toMinutesPart(), d.toSecondsPart());
  }

  public IQueryBeanResult<UpgradeRowCount> findUpgradeRowCounts() {
    return new IQueryBeanResult<>(children(UpgradeRowCount.class));
  }

  public IQueryBeanResult<UpgradeTableRegistry> findUpgradeTableRegistries() {
    return new IQueryBeanResult<>(children(UpgradeTableRegistry.class));
  }

  /** The storage sets recorded before the upgrade, or after it. */
  public IQueryBeanResult<UpgradeDBStorageSet> findUpgradeDBStorageSets(boolean after) {
    return new IQueryBeanResult<>(children(UpgradeDBStorageSet.class).stream()
        .filter(set -> set.isAfterUpgrade() == after).collect(Collectors.toList()));
  }

  /** Deletes the row counts, table registries and storage sets of this upgrade. */
  public void deleteAllChildren() {
    BeanStore.delete(UpgradeChild.class, bean -> ((UpgradeChild) bean).getUpgradeInstance() == this);
  }

  private <T extends UpgradeChild> List<T> children(Class<T> type) {
    return BeanStore.rows(type, child -> child.getUpgradeInstance() == this);
  }
}
