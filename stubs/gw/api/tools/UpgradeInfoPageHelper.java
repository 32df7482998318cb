// Stand-in for the host's helper of the upgrade pages: the stored upgrades, the state of the one in progress, and the processes that verify typecodes and back an upgrade out.
package gw.api.tools;

import com.guidewire.pl.system.locale.DisplayKey;

import entity.ProcessHistory;
import entity.TypecodeUsageReport;
import entity.UpgradeInstance;

import gw.api.database.IQueryBeanResult;
import gw.api.util.DateUtil;
import gw.api.util.DisplayableException;
import gw.api.web.FileDownload;
import gw.pl.persistence.core.BeanStore;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import typekey.BatchProcessType;

public class UpgradeInfoPageHelper {
  private static final String KEYS = "Web.InternalTools.InfoPages.UpgradeInfo.";
  private static volatile String activeBuildLabel;


  /** The build that this server runs; the start or a test sets it. */
  public static void setActiveBuildLabel(String buildLabel) {
    activeBuildLabel = buildLabel;
  }

  public String getActiveBuildLabel() {
    return activeBuildLabel;
  }

  public IQueryBeanResult<UpgradeInstance> findAllUpgradeInstancesDateDescending() {
    return new IQueryBeanResult<>(upgrades());
  }

  private static List<UpgradeInstance> upgrades() {
    return BeanStore.rows(UpgradeInstance.class).stream()
        .sorted(Comparator.comparing(UpgradeInstance::getStartTime).reversed()).collect(Collectors.toList());
  }

  /** The upgrade that started last, or null. */
  public UpgradeInstance getLatestUpgrade() {
    List<UpgradeInstance> upgrades = upgrades();
    return upgrades.isEmpty() ? null : upgrades.get(0);
  }

  private UpgradeInstance inProgress(Boolean rolling) {
    UpgradeInstance latest = getLatestUpgrade();
    return latest != null && latest.getEndTime() == null && (rolling == null || latest.isRolling() == rolling) ? latest : null;
  }

  public boolean isSomeUpgradeInProgress() {
    return inProgress(null) != null;
  }

  public boolean isFullUpgradeInProgress() {
    return inProgress(false) != null;
  }

  /** This server still runs the build that the rolling upgrade comes from. */
  public boolean isRollingUpgradeInProgressAndConfigurationEquivalentToSource() {
    UpgradeInstance rolling = inProgress(true);
    return rolling != null && Objects.equals(rolling.getSourceBuildLabel(), activeBuildLabel);
  }

  /** This server already runs the build that the rolling upgrade goes to, which works with the source's data. */
  public boolean isRollingUpgradeInProgressAndConfigurationCompatibleWithSource() {
    UpgradeInstance rolling = inProgress(true);
    return rolling != null && Objects.equals(rolling.getBuildLabel(), activeBuildLabel);
  }

  /** A rolling upgrade whose database work has not begun. */
  public boolean isUpgradeJustStarted() {
    UpgradeInstance rolling = inProgress(true);
    return rolling != null && rolling.getDatabaseStartTime() == null;
  }

  public boolean isDatabaseWorkInProgress() {
    UpgradeInstance upgrade = inProgress(null);
    return upgrade != null && upgrade.getDatabaseStartTime() != null && upgrade.getDatabaseEndTime() == null;
  }

  public boolean isDatabaseWorkDone() {
    UpgradeInstance upgrade = inProgress(null);
    return upgrade != null && upgrade.getDatabaseEndTime() != null;
  }

  /** The servers of the cluster that run another build than this one. */
  public List<String> getActiveServersNotEquivalentToCurrentConfiguration() {
    return ClusterMembersData.serversNotRunning(activeBuildLabel);
  }

  public String getServerIdDoingRollingUpgrade() {
    UpgradeInstance rolling = inProgress(true);
    return rolling == null ? null : rolling.getServerId();
  }

  public void cancelRollingUpgrade() {
    end(inProgress(true), true);
  }

  public void cancelFullUpgrade() {
    end(inProgress(false), true);
  }

  public void rollingUpgradeComplete() {
    end(inProgress(true), false);
  }

  private static void end(UpgradeInstance upgrade, boolean cancelled) {
    if (upgrade != null) {
      upgrade.setCancelled(cancelled);
      upgrade.setEndTime(DateUtil.currentDate());
    }
  }

  public String getBuildLabel(UpgradeInstance upgrade) {
    return upgrade == null ? null : upgrade.getBuildLabel();
  }

  public String getType(UpgradeInstance upgrade) {
    return upgrade == null ? null : gw.api.locale.DisplayKey.get(KEYS + (upgrade.isRolling() ? "Type.Rolling" : "Type.Full"));
  }

  public Object getStatus(UpgradeInstance upgrade) {
    return new DisplayKey(KEYS + (upgrade.getEndTime() == null ? "Status.InProgress" : upgrade.isCancelled() ? "Status.Cancelled" : "Status.Completed"));
  }

  /** Null when the upgrade left no tasks to run after it. */
  public DeferredTaskStatus getDeferredUpgradeStatus(UpgradeInstance upgrade) {
    if (upgrade.getDeferredTasks() == 0) {
      return null;
    }
    return upgrade.getDeferredTasksFailed() > 0 ? DeferredTaskStatus.ERROR
        : upgrade.getDeferredTasksDone() >= upgrade.getDeferredTasks() ? DeferredTaskStatus.COMPLETED : DeferredTaskStatus.RUNNING;
  }

  /** Sends the upgrade's times and records as text. */
  public void download(UpgradeInstance upgrade) {
    FileDownload.send("Upgrade_" + upgrade.getBuildLabel() + ".txt", String.join("\n", "Build: " + upgrade.getBuildLabel(), "Type: " + getType(upgrade),
        "Start: " + upgrade.getStartTime(), "End: " + upgrade.getEndTime(),
        "Database duration: " + upgrade.getFormattedDatabaseDuration(), "Total duration: " + upgrade.getFormattedTotalDuration()));
  }

  private static List<ProcessHistory> runsOf(BatchProcessType type) {
    return BeanStore.rows(ProcessHistory.class, p -> p.getProcessType() == type);
  }

  /** The update-statistics runs that started after the latest upgrade did; all of them with no upgrade. */
  public IQueryBeanResult<ProcessHistory> findUpdateStatisticsProcessesAfterLatestUpgrade() {
    UpgradeInstance latest = getLatestUpgrade();
    return new IQueryBeanResult<>(runsOf(BatchProcessType.TC_UPDATESTATISTICS).stream()
        .filter(p -> latest == null || p.getStartDate().after(latest.getStartTime())).collect(Collectors.toList()));
  }

  public boolean hasRecentUpdateStatisticsProcessRun() {
    return findUpdateStatisticsProcessesAfterLatestUpgrade().iterator().hasNext();
  }

  public boolean isBackOutInProgress() {
    return runsOf(BatchProcessType.TC_ROLLINGUPGRADEBACKOUT).stream().anyMatch(p -> p.getCompleteDate() == null);
  }

  /** The latest run of the typecode verification since the latest upgrade started, or null. */
  private ProcessHistory verification() {
    UpgradeInstance latest = getLatestUpgrade();
    List<ProcessHistory> runs = runsOf(BatchProcessType.TC_VERIFYUPGRADEDTYPECODES).stream()
        .filter(p -> latest == null || !p.getStartDate().before(latest.getStartTime())).collect(Collectors.toList());
    return runs.isEmpty() ? null : runs.get(runs.size() - 1);
  }

  public boolean isTypecodeVerificationStarted() {
    return verification() != null;
  }

  public boolean areVerifyTypecodeResultsReady() {
    ProcessHistory run = verification();
    return run != null && run.getCompleteDate() != null;
  }

  /** 100 once the verification has ended, 0 before. */
  public int getVerifyTypecodeCompletePercent() {
    return areVerifyTypecodeResultsReady() ? 100 : 0;
  }

  /** Only a server with the batch role runs the verification. */
  public boolean canRunVerifyTypecodesProcessInCluster() {
    return ClusterMembersData.anyServerHasRole("batch");
  }

  /** What the verification found. */
  public List<TypecodeUsageReport> getTypecodeUsages() {
    return BeanStore.rows(TypecodeUsageReport.class);
  }

  public void startProcessToVerifyUpgradedTypecodes() {
    start(BatchProcessType.TC_VERIFYUPGRADEDTYPECODES, false);
  }

  public void startProcessToCompleteRollingUpgradeBackOut() {
    start(BatchProcessType.TC_ROLLINGUPGRADEBACKOUT, false);
  }

  /** Backs out even while the database work runs. */
  public void forceStartProcessToBackOut() {
    start(BatchProcessType.TC_ROLLINGUPGRADEBACKOUT, true);
  }

  /** Starts a run of the process; refused while another back-out runs, or (unless forced) while database work does. */
  private void start(BatchProcessType type, boolean force) {
    if (!force && isDatabaseWorkInProgress()) {
      throw new DisplayableException(gw.api.locale.DisplayKey.get(KEYS + "BackOutCannotStartMigrationInProgress"), null);
    }
    if (isBackOutInProgress()) {
      throw new DisplayableException(gw.api.locale.DisplayKey.get(KEYS + "BackOutCannotStartAnotherBackOutInProgress"), null);
    }
    ProcessHistory run = new ProcessHistory();
    run.setProcessType(type);
    run.setStartDate(DateUtil.currentDate());
    BeanStore.insert(run);
  }

  /** Where the tasks that an upgrade left to run after it stand. */
  public enum DeferredTaskStatus {
    RUNNING, COMPLETED, ERROR;

    public DisplayKey getDisplayKey() {
      return new DisplayKey(KEYS + "Deferred." + name());
    }

    public boolean isCompleted() {
      return this == COMPLETED;
    }

    public boolean isError() {
      return this == ERROR;
    }
  }
}
