/*
 * Drives the generated expressions of the upgrade info, initiate-backout and force-backout pages
 * directly against the in-memory bean store, checking their labels, visibility and the effects of
 * their actions. Each test seeds UpgradeInstance rows through upgrade, sets the active build label
 * on UpgradeInfoPageHelper, and then builds page expressions whose variables are filled from their
 * own initial values. Actions move the current location held by LocationBase, and the tests read
 * that location back. Page state, cluster members, the build label and info messages are all
 * static, so the reset after each test clears every one of them.
 */
package pcfc.expressions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pcf.PageTestSupport.resetPageState;

import com.guidewire.pl.web.codegen.LocationBase;

import entity.ProcessHistory;
import entity.TypecodeUsageReport;
import entity.UpgradeInstance;
import entity.UpgradeRowCount;

import gw.api.locale.DisplayKey;
import gw.api.tools.ClusterMembersData;
import gw.api.tools.UpgradeInfoPageHelper;
import gw.api.util.DisplayableException;
import gw.api.util.LocationUtil;
import gw.lang.enhancements.CoreIteratorEnhancement;
import gw.pl.persistence.core.BeanStore;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import pcf.InitiateBackoutPopup;
import pcf.UpgradeInfo;

import pcfc.expressions.ForceBackoutConfirmPopupExpressions.ForceBackoutConfirmPopupExpressionsImpl;
import pcfc.expressions.InitiateBackoutPopupExpressions.IteratorEntryExpressionsImpl;
import pcfc.expressions.InitiateBackoutPopupExpressions.ReportDVExpressionsImpl;
import pcfc.expressions.UpgradeInfoExpressions.UpgradeInfoExpressionsImpl;

import typekey.BatchProcessType;

class UpgradePagesTest {
  /**
   * Milliseconds in one hour, as a long, so start times and durations multiply in long arithmetic.
   */
  private static final long HOUR = 3_600_000;

  @AfterEach
  void reset() {
    resetPageState();
    ClusterMembersData.clearMembers();
    UpgradeInfoPageHelper.setActiveBuildLabel(null);
    // Taking the messages drains them, so the next test's afterEnter starts with an empty list.
    LocationUtil.takeRequestScopedInfoMessages();
  }

  /**
   * Inserts an upgrade that started the given number of hours before now; from may be null, as for
   * the oldest row in the history test.
   */
  private static UpgradeInstance upgrade(String from, String to, long startedHoursAgo, boolean rolling) {
    UpgradeInstance upgrade = new UpgradeInstance();
    upgrade.setSourceBuildLabel(from);
    upgrade.setBuildLabel(to);
    // For 48 hours ago this is 172,800,000 ms before the current time.
    upgrade.setStartTime(new Date(System.currentTimeMillis() - startedHoursAgo * HOUR));
    upgrade.setRolling(rolling);
    // Server id "a" matches the cluster member added in the backout test and the id that the
    // force-backout popup shows.
    upgrade.setServerId("a");
    return BeanStore.insert(upgrade);
  }

  /**
   * Fills the page variables in the order the page declares them, each from its initial value, as
   * the server does when the page is entered.
   */
  private static UpgradeInfoExpressionsImpl upgradeInfo() {
    UpgradeInfoExpressionsImpl page = new UpgradeInfoExpressionsImpl(new Object());
    page.setPage(page.initialValue_0());
    page.setUpgradeRows(page.initialValue_1());
    page.sethasActiveServersNotEquivalentToCurrentConfiguration(page.initialValue_2());
    return page;
  }

  @Test
  void upgradeInfoShowsTheVersionHistoryAndMessagesByState() {
    UpgradeInfoPageHelper.setActiveBuildLabel("10.1");
    UpgradeInstance full = upgrade(null, "10.0", 48, false);
    // The end time is one hour and 61 seconds after the start, so the row's duration below reads
    // 1:01:01.
    full.setEndTime(new Date(full.getStartTime().getTime() + HOUR + 61_000));
    UpgradeInstance rolling = upgrade("10.0", "10.1", 2, true);
    UpgradeRowCount rowCount = new UpgradeRowCount();
    rowCount.setUpgradeInstance(rolling);
    BeanStore.insert(rowCount);

    UpgradeInfoExpressionsImpl page = upgradeInfo();
    assertEquals("Current version: 10.1", page.label_25());
    // The history lists the newest upgrade first: the one started 2 hours ago comes before the one
    // started 48 hours ago.
    assertEquals(List.of(rolling, full), page.value_71());
    page.afterEnter_95();
    // afterEnter posts this message because the rolling upgrade has no end time yet.
    assertEquals(List.of("An upgrade is in progress."), LocationUtil.takeRequestScopedInfoMessages());
    assertTrue(page.visible_8() && !page.visible_12() && !page.visible_18() && !page.visible_4());
    // The statistics label moves through three states: no recent runs, then a recent
    // UPDATESTATISTICS run, then the upgrade itself marked as having updated statistics.
    assertEquals(text("StatsNotUpdatedNoRecentRuns"), page.label_24());
    ProcessHistory stats = new ProcessHistory();
    stats.setProcessType(BatchProcessType.TC_UPDATESTATISTICS);
    stats.setStartDate(new Date());
    BeanStore.insert(stats);
    assertEquals(text("StatsNotUpdatedRecentRuns"), page.label_24());
    assertTrue(page.visible_94());
    rolling.setUpdateStatistics(true);
    assertEquals(text("StatsUpdated"), page.label_24());

    // A row of the history iterator shares the outer page's helper, so both see the same upgrades.
    UpgradeInfoExpressions.IteratorEntryExpressionsImpl row = new UpgradeInfoExpressions.IteratorEntryExpressionsImpl(new Object());
    row.setPage(page.getPage());
    row.setIteratedValue(1, full);
    assertEquals("1:01:01", row.value_55());
    assertEquals("Completed", row.label_43().toString());
    assertNull(row.tooltip_60());
    row.setIteratedValue(1, rolling);
    // The row's variables have to be initialised again after switching rows, otherwise its
    // row-count query would still belong to the previous upgrade.
    row.initializeVariables_70();
    assertEquals(List.of(rowCount), CoreIteratorEnhancement.toList(row.getRowCountsQuery().iterator()));

    // Once both database times are set, action_9 becomes available and afterEnter no longer posts
    // the in-progress message.
    rolling.setDatabaseStartTime(new Date());
    rolling.setDatabaseEndTime(new Date());
    assertTrue(page.available_7());
    page.action_9();
    assertTrue(page.visible_18());
    page.afterEnter_95();
    assertTrue(LocationUtil.takeRequestScopedInfoMessages().isEmpty());
  }

  private static String text(String key) {
    return DisplayKey.get("Web.InternalTools.InfoPages.UpgradeInfo." + key);
  }

  @Test
  void initiateBackoutCountsUnfixedUsagesThenStartsTheBackOut() {
    // Cluster member "a" runs the active label 10.0 and has the batch role, so the popup's
    // no-batch-role message stays hidden.
    UpgradeInfoPageHelper.setActiveBuildLabel("10.0");
    upgrade("10.0", "10.1", 2, true);
    ClusterMembersData.addMember("a", "10.0", Set.of("batch"), List.of());
    TypecodeUsageReport open = new TypecodeUsageReport();
    open.setReportItem("Code is: new");
    TypecodeUsageReport fixed = new TypecodeUsageReport();
    fixed.setFixed(true);
    BeanStore.insert(open);
    BeanStore.insert(fixed);
    // The popup's expressions run with InitiateBackoutPopup as the current location.
    LocationBase.setCurrent(new InitiateBackoutPopup());
    ReportDVExpressionsImpl popup = new ReportDVExpressionsImpl(new Object());
    popup.setPage(new UpgradeInfoPageHelper());
    popup.setnoBatchRoleInClusterVisible(popup.initialValue_0());
    assertFalse(popup.visible_3());

    // action_14 starts a process run; the section at visible_43 shows only after that run's
    // ProcessHistory row has a complete date.
    popup.action_14();
    assertTrue(popup.visible_45() && !popup.visible_43());
    assertEquals(text("InitiateBackout.ToBackOut"), popup.label_1());
    BeanStore.rows(ProcessHistory.class).get(0).setCompleteDate(new Date());
    assertTrue(popup.visible_43());
    // numUnfixed is computed only when its initial value is evaluated, so it is set again after
    // each change: here 1 of the 2 rows is unfixed.
    popup.setnumUnfixed(popup.initialValue_10());
    assertEquals("1 of 2 rows are not fixed.", popup.value_16());
    IteratorEntryExpressionsImpl reportRow = new IteratorEntryExpressionsImpl(new Object());
    reportRow.setIteratedValue(2, open);
    // The space after the colon is shown as a line break.
    assertEquals("Code is:\nnew", reportRow.value_40());
    reportRow.action_25();
    popup.setnumUnfixed(popup.initialValue_10());
    assertEquals(text("InitiateBackout.AllRowsFixed"), popup.value_16());

    // Once the back-out is running, starting the process again throws with the
    // another-back-out-in-progress text.
    popup.action_12();
    assertTrue(popup.getPage().isBackOutInProgress());
    assertEquals(text("BackOutCannotStartAnotherBackOutInProgress"),
        assertThrows(DisplayableException.class, popup::action_14).getMessage());
  }

  @Test
  void forceBackoutStartsDuringTheMigrationButNotDuringAnotherBackOut() {
    UpgradeInfoPageHelper.setActiveBuildLabel("10.0");
    // A database start time without an end time means the migration is running, which blocks the
    // normal back-out.
    upgrade("10.0", "10.1", 2, true).setDatabaseStartTime(new Date());
    UpgradeInfoExpressionsImpl page = upgradeInfo();
    assertFalse(page.available_11());
    assertEquals(text("BackOutCannotStartMigrationInProgress"), page.confirmMessage_14());
    assertThrows(DisplayableException.class, () -> page.getPage().startProcessToVerifyUpgradedTypecodes());
    assertTrue(page.visible_15());

    LocationBase.setCurrent(new UpgradeInfo());
    // action_16 pushes the confirm popup with the page helper as its first argument, which the
    // popup's expressions are built from.
    page.action_16();
    LocationBase location = (LocationBase) LocationBase.getCurrent();
    ForceBackoutConfirmPopupExpressionsImpl popup = new ForceBackoutConfirmPopupExpressionsImpl(new Object());
    popup.setPage((UpgradeInfoPageHelper) location.getArguments()[0]);
    popup.setserverId(popup.initialValue_0());
    assertEquals("a", popup.value_7());
    // The setter takes the checkbox value as the string "true".
    popup.defaultSetter_5("true");
    assertTrue(popup.available_1());
    popup.action_2();
    assertInstanceOf(UpgradeInfo.class, LocationBase.getCurrent());
    assertTrue(page.visible_26() && !page.visible_15());
    // Right after the back-out starts, the progress percentage reads -1.0.
    assertEquals(-1.0, page.percentage_29());
    // Reopening the popup makes it current again, and its action now throws because a back-out is
    // already running.
    page.action_16();
    assertEquals(text("BackOutCannotStartAnotherBackOutInProgress"),
        assertThrows(DisplayableException.class, popup::action_2).getMessage());
  }
}
