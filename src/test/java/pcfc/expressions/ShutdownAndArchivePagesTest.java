/*
 * Tests the planned shutdown popups and the archive-by-date-range page. The shutdown test
 * registers one cluster member, schedules its shutdown through the popup's expressions, and reads
 * the result back through the status popup and its component rows. The archive test inserts items
 * for two data-model versions and checks the counts the page gives as its date bounds change and
 * its actions run. Cluster members are cleared with page state after each test.
 */
package pcfc.expressions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pcf.PageTestSupport.resetPageState;

import com.guidewire.pl.web.codegen.LocationBase;

import entity.ArchiveItem;

import gw.api.archiving.ArchiveCountSummaryByDatamodelVersion;
import gw.api.system.cluster.ComponentPlannedShutdownStatus;
import gw.api.system.server.ShutdownOptions;
import gw.api.tools.ClusterMembersData;
import gw.pl.persistence.core.BeanStore;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import pcf.ArchiveInfo;
import pcf.PlannedShutdownPopup;

import pcfc.expressions.ArchiveInfoByDateRangeExpressions.ArchiveInfoByDateRangeExpressionsImpl;
import pcfc.expressions.PlannedShutdownPopupExpressions.DetailViewPanelExpressionsImpl;
import pcfc.expressions.PlannedShutdownStatusPopupExpressions.IteratorEntryExpressionsImpl;
import pcfc.expressions.PlannedShutdownStatusPopupExpressions.PlannedShutdownStatusPopupExpressionsImpl;

class ShutdownAndArchivePagesTest {
  /**
   * One day in milliseconds; each item's date is a whole number of days after the epoch.
   */
  private static final long DAY = 86_400_000;

  @AfterEach
  void reset() {
    resetPageState();
    ClusterMembersData.clearMembers();
  }

  @Test
  void plannedShutdownIsScheduledAndItsStatusShown() {
    // Registers a member with two components, which the status popup later lists in this order.
    ClusterMembersData.addMember("node1", "10.0", Set.of(), List.of("Messaging", "Work queues"));
    // A one-element array lets the anonymous popup record the call, because the inner class can
    // only capture an effectively final local.
    boolean[] closed = {false};
    // The current location is this subclass, so when the schedule action closes the popup the call
    // reaches the overridden cancel.
    LocationBase.setCurrent(new PlannedShutdownPopup() {
      @Override
      public void cancel() {
        closed[0] = true;
      }
    });
    DetailViewPanelExpressionsImpl popup = new DetailViewPanelExpressionsImpl(new Object());
    popup.setserverId("node1");
    // The clock is read before the default is made, which bounds the default shutdown time to one
    // hour ahead plus less than a minute of slack, that is from 3,600,000 up to but not including
    // 3,660,000 ms.
    long before = System.currentTimeMillis();
    popup.setShutdownTime(popup.initialValue_0());
    long ahead = popup.value_12().getTime() - before;
    assertTrue(ahead >= 3_600_000 && ahead < 3_660_000);
    popup.defaultSetter_2(ShutdownOptions.NON_DISPLAY_KEY_MESSAGE);
    popup.defaultSetter_6("Back at noon");
    // The batch option is given as the text "true", and the scheduled options read it back as a
    // boolean true.
    popup.defaultSetter_16("true");
    assertEquals("Schedule the shutdown of server node1?", popup.confirmMessage_19());
    PlannedShutdownStatusPopupExpressionsImpl status = new PlannedShutdownStatusPopupExpressionsImpl(new Object());
    status.setserverId("node1");
    status.setshutdownStatus(status.initialValue_0());
    assertTrue(status.visible_1());
    popup.action_18();
    assertTrue(closed[0]);

    // The status is fetched again after scheduling; the earlier object was built before the
    // shutdown existed.
    status.setshutdownStatus(status.initialValue_0());
    ShutdownOptions options = status.getshutdownStatus().getShutdownOptions();
    assertEquals("Back at noon", options.getMessage());
    assertEquals(popup.value_12(), options.getShutdownTime());
    assertTrue(options.isTerminateBatchProcesses());
    assertEquals("Planned shutdown of server node1", PlannedShutdownStatusPopupExpressionsImpl.title_16("node1"));
    List<ComponentPlannedShutdownStatus> components = status.value_14();
    assertEquals(2, components.size());
    components.get(1).setStopRequested(new Date(5));
    IteratorEntryExpressionsImpl row = new IteratorEntryExpressionsImpl(new Object());
    // A stop time is set on the second component, and the row shows that component's name and stop
    // time.
    row.setIteratedValue(1, components.get(1));
    assertEquals("Work queues", row.value_5());
    assertEquals(new Date(5), row.value_8());
  }

  private static ArchiveItem item(int version, long day, boolean archived, boolean byRules, boolean byFailure) {
    ArchiveItem item = new ArchiveItem();
    item.setDatamodelVersion(version);
    item.setDate(new Date(day * DAY));
    item.setArchived(archived);
    item.setExcludedBecauseOfRules(byRules);
    item.setExcludedBecauseOfFailure(byFailure);
    return BeanStore.insert(item);
  }

  @Test
  void archiveInfoByDateRangeCountsTheRange() {
    // In the range from day 1 to day 3, version 3 has one archived item on day 1, one excluded by
    // rules on day 2 and one excluded by failure on day 3, so the counts are 1, 1 and 1. The
    // version 4 item and the day 5 item do not count, and the counts show both bounds are
    // inclusive.
    item(3, 1, true, false, false);
    item(3, 2, false, true, false);
    item(3, 3, false, false, true);
    item(3, 5, true, false, false);
    item(4, 2, true, false, false);
    ArchiveInfoByDateRangeExpressionsImpl page = new ArchiveInfoByDateRangeExpressionsImpl(new Object());
    page.setarchiveCountSummaryByDatamodelVersion(new ArchiveCountSummaryByDatamodelVersion(3));
    page.setbeginTime(new Date(DAY));
    page.setendTime(new Date(3 * DAY));
    page.setarchiveCountSummaryByDateRange(page.initialValue_0());
    assertEquals("Archive info for data-model version 3", page.title_1());
    assertEquals("Back to Archive Info", page.label_4());
    assertEquals(List.of(1, 1, 1), List.of(page.value_5(), page.value_15(), page.value_20()));
    assertTrue(page.available_17() && page.available_25());
    // After action_18, the rules count drops to 0 and that action becomes unavailable.
    page.action_18();
    assertEquals(0, page.value_15());
    assertFalse(page.available_17());

    // The setter alone does not change the count; only action_8 recounts, giving 2 archived items
    // on days 1 and 5.
    page.defaultSetter_13(new Date(5 * DAY));
    assertEquals(1, page.value_5());
    page.action_8();
    assertEquals(2, page.value_5());
    // The other bound is set to day 6, past the end, and after a recount available_25 turns false.
    page.defaultSetter_10(new Date(6 * DAY));
    page.action_8();
    assertFalse(page.available_25());
    // The back action labelled "Back to Archive Info" enters the ArchiveInfo page.
    page.action_2();
    assertInstanceOf(ArchiveInfo.class, LocationBase.getCurrent());
  }
}
