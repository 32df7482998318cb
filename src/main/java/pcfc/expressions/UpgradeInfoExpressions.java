/*
 * Supplies the callbacks behind an upgrade information page: actions, destinations, visibility and
 * availability checks, labels, initial values and sort keys. Each callback reads from or acts on
 * an UpgradeInfoPageHelper that is kept as the scope variable "Page". The outer scope keeps its
 * page-level variables at depth 0. Two nested row scopes at depth 1 expose the current upgrade
 * instance and the current update-statistics process history row, and they inherit every
 * page-level getter. Most checks treat a null Page as false, so controls hide or disable instead
 * of throwing, but several actions and values call the helper directly and need Page to be set.
 */
package pcfc.expressions;

import com.guidewire.pl.system.locale.DisplayKey;

import entity.ProcessHistory;
import entity.UpgradeDBStorageSet;
import entity.UpgradeInstance;
import entity.UpgradeRowCount;
import entity.UpgradeTableRegistry;

import gw.api.database.IQueryBeanResult;
import gw.api.system.BooleanParameterKey;
import gw.api.system.PLConfigParameters;
import gw.api.system.server.ServerModeUtil;
import gw.api.tools.UpgradeInfoPageHelper;
import gw.api.tools.UpgradeInfoPageHelper.DeferredTaskStatus;
import gw.api.util.LocationUtil;
import gw.api.web.ScopeBaseClass;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreIteratorEnhancement;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import java.util.Date;
import java.util.List;

import manifold.internal.runtime.Bootstrap;

import pcf.ForceBackoutConfirmPopup;
import pcf.InitiateBackoutConfirmPopup;
import pcf.ReportView;
import pcf.ServerTools;
import pcf.StartFullUpgradePopup;
import pcf.StartRollingUpgradePopup;
import pcf.UpgradeInfo;
import pcf.api.Destination;

import typekey.BatchProcessType;

/**
 * Holds the page-level scope class and two row scope classes; the static block runs Bootstrap.init
 * when the class loads, before any member is used.
 */
public class UpgradeInfoExpressions extends java.lang.Object implements gw.lang.reflect.gs.IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

  public static class UpgradeInfoExpressionsImpl extends gw.api.web.ScopeBaseClass implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    /**
     * Starts at scope depth 0, the level where Page, UpgradeRows, the active-servers flag and
     * hideInfoMsg are read and written.
     */
    public UpgradeInfoExpressionsImpl(java.lang.Object widget) {
      this(widget, 0);
    }

    /**
     * Lets subclasses choose a deeper scope depth; both row scopes pass 1 through their public
     * constructors.
     */
    protected UpgradeInfoExpressionsImpl(java.lang.Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    public static int __constructorIndex() {
      return 0;
    }

    /**
     * Gives the ServerTools destination as this page's parent location.
     */
    public static pcf.api.Destination parent_96() {
      return pcf.ServerTools.createDestination();
    }

    /**
     * When the rolling upgrade has only just started, it is cancelled at once with no
     * confirmation; otherwise the backout confirmation popup is pushed. A null Page counts as not
     * just started, so the popup path is taken.
     */
    public void action_13() {
      boolean upgradeJustStarted;
      upgradeJustStarted = getPage() == null ? false : getPage().isUpgradeJustStarted();
      if (upgradeJustStarted) {
        getPage().cancelRollingUpgrade();
      } else {
        InitiateBackoutConfirmPopup.push(getPage());
      }
    }

    public void action_16() {
      pcf.ForceBackoutConfirmPopup.push(getPage());
    }

    public void action_19() {
      StartFullUpgradePopup.push(getPage());
    }

    /**
     * Calls the helper with no null check, so Page must already be set.
     */
    public void action_22() {
      getPage().cancelFullUpgrade();
    }

    /**
     * Re-enters the UpgradeInfo location, so every page value is computed again.
     */
    public void action_27() {
      pcf.UpgradeInfo.go();
    }

    public void action_3() {
    }

    public void action_5() {
      StartRollingUpgradePopup.push(getPage());
    }

    public void action_9() {
      getPage().rollingUpgradeComplete();
    }

    public pcf.api.Destination action_dest_17() {
      return pcf.ForceBackoutConfirmPopup.createDestination(getPage());
    }

    public pcf.api.Destination action_dest_20() {
      return StartFullUpgradePopup.createDestination(getPage());
    }

    public pcf.api.Destination action_dest_28() {
      return pcf.UpgradeInfo.createDestination();
    }

    public pcf.api.Destination action_dest_6() {
      return StartRollingUpgradePopup.createDestination(getPage());
    }

    /**
     * Runs after the page is entered; the message is request-scoped, so it appears only for this
     * request and only while some upgrade is in progress.
     */
    public void afterEnter_95() {
      boolean someUpgradeInProgress;
      someUpgradeInProgress = getPage() == null ? false : getPage().isSomeUpgradeInProgress();
      if (someUpgradeInProgress) {
        LocationUtil.addRequestScopedInfoMessage(gw.api.locale.DisplayKey.get("Web.InternalTools.InfoPages.UpgradeInfo.RollingInProgress"));
      }
    }

    /**
     * Enabled only when neither database work nor a backout is in progress. With a null Page, both
     * checks read false, so the result is true.
     */
    public java.lang.Boolean available_11() {
      return !(getPage() == null ? false : getPage().isDatabaseWorkInProgress()) && !(getPage() == null ? false : getPage().isBackOutInProgress());
    }

    /**
     * Needs database work to be done and the active-servers flag to be anything but true. A flag
     * that is null counts as false, so in that case only the first condition decides.
     */
    public java.lang.Boolean available_7() {
      return (getPage() == null ? false : getPage().isDatabaseWorkDone()) && !(ishasActiveServersNotEquivalentToCurrentConfiguration() == null ? false : ishasActiveServersNotEquivalentToCurrentConfiguration());
    }

    /**
     * Checks the same two conditions as available_11, database work first, so if both hold, the
     * migration message wins. Returns null when neither condition holds.
     */
    public java.lang.String confirmMessage_14() {
      return (getPage() == null ? false : getPage().isDatabaseWorkInProgress()) ? gw.api.locale.DisplayKey.get("Web.InternalTools.InfoPages.UpgradeInfo.BackOutCannotStartMigrationInProgress") : (getPage() == null ? false : getPage().isBackOutInProgress()) ? gw.api.locale.DisplayKey.get("Web.InternalTools.InfoPages.UpgradeInfo.BackOutCannotStartAnotherBackOutInProgress") : null;
    }

    /**
     * Builds a new helper on each call; it takes no input from the scope.
     */
    public gw.api.tools.UpgradeInfoPageHelper initialValue_0() {
      return new UpgradeInfoPageHelper();
    }

    /**
     * Dereferences Page directly, so the helper must exist before this value is computed.
     */
    public gw.api.database.IQueryBeanResult<UpgradeInstance> initialValue_1() {
      return getPage().findAllUpgradeInstancesDateDescending();
    }

    /**
     * True only when the helper returns a non-empty list. A null Page and a null list both give
     * false; for example, a list of two servers gives true.
     */
    public java.lang.Boolean initialValue_2() {
      List activeServers = getPage() == null ? null : getPage().getActiveServersNotEquivalentToCurrentConfiguration();
      return !(activeServers == null ? true : activeServers.isEmpty());
    }

    /**
     * Picks one of three keys. If the latest upgrade updated statistics, the result is
     * StatsUpdated. Otherwise, a recent statistics run gives StatsNotUpdatedRecentRuns, and no
     * recent run gives StatsNotUpdatedNoRecentRuns. A missing latest upgrade counts as not
     * updated, and hasRecentUpdateStatisticsProcessRun is then called on Page without a null
     * check.
     */
    public java.lang.String label_24() {
      UpgradeInstance latestUpgrade = getPage() == null ? null : getPage().getLatestUpgrade();
      java.lang.Boolean updateStatistics = latestUpgrade == null ? null : latestUpgrade.isUpdateStatistics();
      return (updateStatistics == null ? false : updateStatistics) ? gw.api.locale.DisplayKey.get("Web.InternalTools.InfoPages.UpgradeInfo.StatsUpdated") : getPage().hasRecentUpdateStatisticsProcessRun() ? gw.api.locale.DisplayKey.get("Web.InternalTools.InfoPages.UpgradeInfo.StatsNotUpdatedRecentRuns") : gw.api.locale.DisplayKey.get("Web.InternalTools.InfoPages.UpgradeInfo.StatsNotUpdatedNoRecentRuns");
    }

    /**
     * Passes the active build label as the key's argument; with a null Page, the argument is null.
     */
    public java.lang.String label_25() {
      return gw.api.locale.DisplayKey.get("Web.InternalTools.InfoPages.UpgradeInfo.CurrentVersion", getPage() == null ? null : getPage().getActiveBuildLabel());
    }

    /**
     * The int result is widened before boxing, so callers get -1.0 or 100.0.
     */
    public java.lang.Double percentage_29() {
      boolean backOutInProgress;
      backOutInProgress = getPage() == null ? false : getPage().isBackOutInProgress();
      // -1 while backing out, otherwise always complete
      return (double) (backOutInProgress ? -1 : 100);
    }

    /**
     * Sort keys for the upgrade table columns. The first two go through the helper and need Page;
     * the rest read the row, and a null row gives a null key.
     */
    public java.lang.Object sortValue_31(UpgradeInstance UpgradeRow) {
      return getPage().getBuildLabel(UpgradeRow);
    }

    public java.lang.Object sortValue_32(UpgradeInstance UpgradeRow) {
      return getPage().getType(UpgradeRow);
    }

    public java.lang.Object sortValue_33(UpgradeInstance UpgradeRow) {
      return UpgradeRow == null ? null : UpgradeRow.getStartTime();
    }

    public java.lang.Object sortValue_34(UpgradeInstance UpgradeRow) {
      return UpgradeRow == null ? null : UpgradeRow.getEndTime();
    }

    public java.lang.Object sortValue_35(UpgradeInstance UpgradeRow) {
      return UpgradeRow == null ? null : UpgradeRow.getFormattedDatabaseDuration();
    }

    public java.lang.Object sortValue_36(UpgradeInstance UpgradeRow) {
      return UpgradeRow == null ? null : UpgradeRow.getFormattedTotalDuration();
    }

    /**
     * Sort keys for the process history columns; a null row gives a null key.
     */
    public java.lang.Object sortValue_72(ProcessHistory processHistory) {
      return processHistory == null ? null : processHistory.getProcessType();
    }

    public java.lang.Object sortValue_73(ProcessHistory processHistory) {
      return processHistory == null ? null : processHistory.getStartDate();
    }

    public java.lang.Object sortValue_74(ProcessHistory processHistory) {
      return processHistory == null ? null : processHistory.getOpsPerformed();
    }

    public java.lang.Object sortValue_75(ProcessHistory processHistory) {
      return processHistory == null ? null : processHistory.getFailedOps();
    }

    /**
     * Returns an empty string, not null, when the flag is false or null.
     */
    public java.lang.String tooltip_10() {
      return (ishasActiveServersNotEquivalentToCurrentConfiguration() == null ? false : ishasActiveServersNotEquivalentToCurrentConfiguration()) ? gw.api.locale.DisplayKey.get("Java.Database.Rolling.Upgrade.RollingComplete.HasActiveSourceServers") : "";
    }

    /**
     * Copies the helper's date-descending result into a List through its iterator, keeping that
     * order.
     */
    public java.util.List<UpgradeInstance> value_71() {
      return CoreIteratorEnhancement.toList(getPage().findAllUpgradeInstancesDateDescending().iterator());
    }

    /**
     * Lists the update-statistics process runs the helper finds after the latest upgrade.
     */
    public gw.api.database.IQueryBeanResult<ProcessHistory> value_93() {
      return getPage().findUpdateStatisticsProcessesAfterLatestUpgrade();
    }

    public java.lang.Boolean visible_12() {
      return getPage() == null ? false : getPage().isRollingUpgradeInProgressAndConfigurationEquivalentToSource();
    }

    /**
     * Shown only when all three hold: the configuration is equivalent to the source during a
     * rolling upgrade, database work is in progress, and no backout is running.
     */
    public java.lang.Boolean visible_15() {
      return (getPage() == null ? false : getPage().isRollingUpgradeInProgressAndConfigurationEquivalentToSource()) && (getPage() == null ? false : getPage().isDatabaseWorkInProgress()) && !(getPage() == null ? false : getPage().isBackOutInProgress());
    }

    /**
     * Shown whenever no upgrade is in progress; a null Page counts as none, so the control is
     * shown.
     */
    public java.lang.Boolean visible_18() {
      return !(getPage() == null ? false : getPage().isSomeUpgradeInProgress());
    }

    public java.lang.Boolean visible_21() {
      return getPage() == null ? false : getPage().isFullUpgradeInProgress();
    }

    public java.lang.Boolean visible_26() {
      return getPage() == null ? false : getPage().isBackOutInProgress();
    }

    /**
     * Only visible when the server runs in dev mode.
     */
    public java.lang.Boolean visible_37() {
      return gw.api.system.server.ServerModeUtil.isDev();
    }

    /**
     * Hidden while any upgrade is in progress. Otherwise it follows the ClusteringEnabled
     * parameter, where a null key or a null value counts as false. For example, with no upgrade
     * running and clustering true, the result is true.
     */
    public java.lang.Boolean visible_4() {
      if (getPage() == null ? false : getPage().isSomeUpgradeInProgress()) {
        return false;
      }
      BooleanParameterKey clusteringKey = gw.api.system.PLConfigParameters.ClusteringEnabled;
      java.lang.Boolean clusteringEnabled = clusteringKey == null ? null : clusteringKey.getValue();
      return clusteringEnabled == null ? false : clusteringEnabled;
    }

    public java.lang.Boolean visible_8() {
      return getPage() == null ? false : getPage().isRollingUpgradeInProgressAndConfigurationCompatibleWithSource();
    }

    /**
     * Returns false early when there is no latest upgrade. It then fetches the latest upgrade
     * again and is true only in the case where label_24 picks StatsNotUpdatedRecentRuns.
     */
    public java.lang.Boolean visible_94() {
      if ((getPage() == null ? null : getPage().getLatestUpgrade()) == null) {
        return false;
      }
      UpgradeInstance latestUpgrade = getPage() == null ? null : getPage().getLatestUpgrade();
      java.lang.Boolean updateStatistics = latestUpgrade == null ? null : latestUpgrade.isUpdateStatistics();
      return !(updateStatistics == null ? false : updateStatistics) && getPage().hasRecentUpdateStatisticsProcessRun();
    }

    /**
     * Narrows the inherited location to UpgradeInfo; the cast fails if the current location is of
     * another type.
     */
    @Override
    public UpgradeInfo getCurrentLocation() {
      return (pcf.UpgradeInfo) super.getCurrentLocation();
    }

    /**
     * Reads Page from depth 0; row scopes call this too and get the same helper.
     */
    public UpgradeInfoPageHelper getPage() {
      return (gw.api.tools.UpgradeInfoPageHelper) getVariableValue("Page", 0);
    }

    public void setPage(UpgradeInfoPageHelper page) {
      setVariableValue("Page", 0, page);
    }

    /**
     * Accessors for the upgrade result set kept at page depth 0.
     */
    public gw.api.database.IQueryBeanResult<UpgradeInstance> getUpgradeRows() {
      return (gw.api.database.IQueryBeanResult<entity.UpgradeInstance>) getVariableValue("UpgradeRows", 0);
    }

    public void setUpgradeRows(gw.api.database.IQueryBeanResult<UpgradeInstance> upgradeRows) {
      setVariableValue("UpgradeRows", 0, upgradeRows);
    }

    /**
     * The stored flag may be null; callers in this class treat null as false.
     */
    public java.lang.Boolean ishasActiveServersNotEquivalentToCurrentConfiguration() {
      return (java.lang.Boolean) getVariableValue("hasActiveServersNotEquivalentToCurrentConfiguration", 0);
    }

    public void sethasActiveServersNotEquivalentToCurrentConfiguration(java.lang.Boolean value) {
      setVariableValue("hasActiveServersNotEquivalentToCurrentConfiguration", 0, value);
    }

    /**
     * Turns an unset value into false, reading the variable twice to do so.
     */
    public boolean ishideInfoMsg() {
      return (java.lang.Boolean) getVariableValue("hideInfoMsg", 0) == null ? false : (java.lang.Boolean) getVariableValue("hideInfoMsg", 0);
    }

    public void sethideInfoMsg(boolean value) {
      setVariableValue("hideInfoMsg", 0, value);
    }

    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }

  }


  /**
   * Scope for one row of the upgrade instance list. It adds depth-1 variables for that row's
   * detail queries.
   */
  public static class IteratorEntryExpressionsImpl extends UpgradeInfoExpressions.UpgradeInfoExpressionsImpl implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    /**
     * Fixes the depth at 1, so getIteratedValue(1) yields the current upgrade instance.
     */
    public IteratorEntryExpressionsImpl(java.lang.Object widget) {
      super(widget, 1);
    }

    protected IteratorEntryExpressionsImpl(java.lang.Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    /**
     * Opens the report view under the "UpgradeInfo" name with the row's public ID; a null row
     * passes a null ID.
     */
    public void action_63() {
      pcf.ReportView.push("UpgradeInfo", getUpgradeRow() == null ? null : getUpgradeRow().getPublicID());
    }

    /**
     * Calls the helper and the row with no null checks, so both must be present.
     */
    public void action_67() {
      {
        getPage().download(getUpgradeRow());
      }
    }

    /**
     * Removes all child records of the current upgrade instance through the entity's own method.
     */
    public void action_69() {
      {
        getUpgradeRow().deleteAllChildren();
      }
    }

    public pcf.api.Destination action_dest_64() {
      return pcf.ReportView.createDestination("UpgradeInfo", getUpgradeRow() == null ? null : getUpgradeRow().getPublicID());
    }

    /**
     * Row-level initial values; each one queries the current row, so a null row fails here.
     */
    public gw.api.database.IQueryBeanResult<UpgradeRowCount> initialValue_38() {
      return getUpgradeRow().findUpgradeRowCounts();
    }

    public gw.api.database.IQueryBeanResult<UpgradeTableRegistry> initialValue_39() {
      return getUpgradeRow().findUpgradeTableRegistries();
    }

    public gw.api.database.IQueryBeanResult<UpgradeDBStorageSet> initialValue_40() {
      return getUpgradeRow().findUpgradeDBStorageSets(false);
    }

    /**
     * Fills the row scope's three query variables in a fixed order: row counts, table registries,
     * then storage sets. It uses the same finder calls, with the same false argument, as
     * initialValue_38 to initialValue_40.
     */
    public void initializeVariables_70() {
      // RowCountsQuery
      setRowCountsQuery(getUpgradeRow().findUpgradeRowCounts());
      // TableRegistryQuery
      setTableRegistryQuery(getUpgradeRow().findUpgradeTableRegistries());
      // StorageSetQueryBefore
      setStorageSetQueryBefore(getUpgradeRow().findUpgradeDBStorageSets(false));
    }

    public java.lang.Object label_43() {
      return getPage().getStatus(getUpgradeRow());
    }

    /**
     * Returns the deferred status's display key, or null when the helper reports no deferred
     * status.
     */
    public java.lang.Object label_61() {
      DeferredTaskStatus deferredStatus = getPage().getDeferredUpgradeStatus(getUpgradeRow());
      return deferredStatus == null ? null : deferredStatus.getDisplayKey();
    }

    /**
     * Returns the same display key as label_61, turned into a string, or null when there is no
     * status.
     */
    public java.lang.String tooltip_60() {
      DeferredTaskStatus deferredStatus = getPage().getDeferredUpgradeStatus(getUpgradeRow());
      return deferredStatus == null ? null : deferredStatus.getDisplayKey().toString();
    }

    /**
     * Uses the current row as the root that the column values are read from.
     */
    public java.lang.Object valueRoot_47() {
      return getUpgradeRow();
    }

    public java.lang.String value_41() {
      return getPage().getBuildLabel(getUpgradeRow());
    }

    public java.lang.String value_44() {
      return getPage().getType(getUpgradeRow());
    }

    public java.util.Date value_46() {
      return getUpgradeRow() == null ? null : getUpgradeRow().getStartTime();
    }

    public java.util.Date value_49() {
      return getUpgradeRow() == null ? null : getUpgradeRow().getEndTime();
    }

    public java.lang.String value_52() {
      return getUpgradeRow() == null ? null : getUpgradeRow().getFormattedDatabaseDuration();
    }

    public java.lang.String value_55() {
      return getUpgradeRow() == null ? null : getUpgradeRow().getFormattedTotalDuration();
    }

    /**
     * Completed and error markers. A null deferred status hides both, and each one shows only when
     * its own flag is set.
     */
    public java.lang.Boolean visible_58() {
      DeferredTaskStatus deferredStatus = getPage().getDeferredUpgradeStatus(getUpgradeRow());
      return deferredStatus == null ? false : deferredStatus.isCompleted();
    }

    public java.lang.Boolean visible_59() {
      DeferredTaskStatus deferredStatus = getPage().getDeferredUpgradeStatus(getUpgradeRow());
      return deferredStatus == null ? false : deferredStatus.isError();
    }

    /**
     * Shown only when the row has profiler data; a null row yields null, which gives false.
     */
    public java.lang.Boolean visible_62() {
      return (getUpgradeRow() == null ? null : getUpgradeRow().getProfilerData()) != null;
    }

    public java.lang.Boolean visible_65() {
      return gw.api.system.server.ServerModeUtil.isDev();
    }

    /**
     * Row-level query variables kept at depth 1; initializeVariables_70 sets all three.
     */
    public gw.api.database.IQueryBeanResult<UpgradeRowCount> getRowCountsQuery() {
      return (gw.api.database.IQueryBeanResult<entity.UpgradeRowCount>) getVariableValue("RowCountsQuery", 1);
    }

    public void setRowCountsQuery(gw.api.database.IQueryBeanResult<UpgradeRowCount> RowCountsQuery) {
      setVariableValue("RowCountsQuery", 1, RowCountsQuery);
    }

    public gw.api.database.IQueryBeanResult<UpgradeDBStorageSet> getStorageSetQueryBefore() {
      return (gw.api.database.IQueryBeanResult<entity.UpgradeDBStorageSet>) getVariableValue("StorageSetQueryBefore", 1);
    }

    public void setStorageSetQueryBefore(gw.api.database.IQueryBeanResult<UpgradeDBStorageSet> StorageSetQueryBefore) {
      setVariableValue("StorageSetQueryBefore", 1, StorageSetQueryBefore);
    }

    public gw.api.database.IQueryBeanResult<UpgradeTableRegistry> getTableRegistryQuery() {
      return (gw.api.database.IQueryBeanResult<entity.UpgradeTableRegistry>) getVariableValue("TableRegistryQuery", 1);
    }

    public void setTableRegistryQuery(gw.api.database.IQueryBeanResult<UpgradeTableRegistry> TableRegistryQuery) {
      setVariableValue("TableRegistryQuery", 1, TableRegistryQuery);
    }

    /**
     * Returns the element currently being iterated at depth 1, the upgrade instance for this row.
     */
    public UpgradeInstance getUpgradeRow() {
      return (entity.UpgradeInstance) getIteratedValue(1);
    }

    @Override
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }

  }


  /**
   * Scope for one row of the update-statistics process list, reading its row at depth 1.
   */
  public static class IteratorEntry2ExpressionsImpl extends UpgradeInfoExpressions.UpgradeInfoExpressionsImpl implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    public IteratorEntry2ExpressionsImpl(java.lang.Object widget) {
      super(widget, 1);
    }

    protected IteratorEntry2ExpressionsImpl(java.lang.Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    public java.lang.Object valueRoot_77() {
      return getprocessHistory();
    }

    public BatchProcessType value_76() {
      return getprocessHistory() == null ? null : getprocessHistory().getProcessType();
    }

    public java.util.Date value_79() {
      return getprocessHistory() == null ? null : getprocessHistory().getStartDate();
    }

    /**
     * The completion date is shown only when ranToCompletion is true. A false or null flag gives
     * null, so an unfinished or failed run shows no end date even if it has one.
     */
    public java.util.Date value_82() {
      java.lang.Boolean ranToCompletion;
      ranToCompletion = getprocessHistory() == null ? null : getprocessHistory().isRanToCompletion();
      return (ranToCompletion == null ? false : ranToCompletion) ? (getprocessHistory() == null ? null : getprocessHistory().getCompleteDate()) : null;
    }

    public java.lang.Integer value_84() {
      return getprocessHistory() == null ? null : getprocessHistory().getOpsPerformed();
    }

    public java.lang.Integer value_87() {
      return getprocessHistory() == null ? null : getprocessHistory().getFailedOps();
    }

    public java.lang.String value_90() {
      return getprocessHistory() == null ? null : getprocessHistory().getFailureReason();
    }

    /**
     * Returns the process history row currently being iterated at depth 1.
     */
    public ProcessHistory getprocessHistory() {
      return (entity.ProcessHistory) getIteratedValue(1);
    }

    @Override
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }

  }


}
