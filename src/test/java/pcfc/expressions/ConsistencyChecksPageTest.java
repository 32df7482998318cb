/*
 * Drives the expression class of the consistency checks screen the way the page does. It sets up
 * the page variables, picks tables and checks, starts a run, follows the run's status and
 * percentage, cancels it, and deletes it once it has ended. A second test renders the check detail
 * templates through an escaping function. The lists of checks and executors on
 * ConsistencyChecksRunsPageHelper are shared, so they are emptied after each test.
 */
package pcfc.expressions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pcf.PageTestSupport.resetPageState;

import entity.DBConsistCheckRun;

import gw.api.database.ConsistCheckRunTableSelectType;
import gw.api.database.ConsistencyCheck;
import gw.api.tools.ConsistencyChecksRunsPageHelper;
import gw.api.tools.ConsistencyChecksRunsPageHelper.WorkQueueExecutorInfo;
import gw.api.tools.PickerRow;
import gw.pl.persistence.core.BeanStore;

import java.io.StringWriter;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import pcfc.expressions.ConsistencyChecksExpressions.ConsistencyChecksScreenExpressionsImpl;
import pcfc.expressions.ConsistencyChecksExpressions.ListDetailPanelExpressionsImpl;

import typekey.WorkItemSetState;

class ConsistencyChecksPageTest {
  @AfterEach
  void reset() {
    resetPageState();
    ConsistencyChecksRunsPageHelper.setConsistencyChecks(List.of());
    ConsistencyChecksRunsPageHelper.setWorkQueueExecutors(List.of());
  }

  /**
   * Display names of picker rows, in the rows' order, for comparing whole lists.
   */
  private static List<String> names(PickerRow[] rows) {
    return Arrays.stream(rows).map(PickerRow::getDisplayName).collect(Collectors.toList());
  }

  @Test
  void runsTheChosenChecksAndDeletesEndedRuns() {
    ConsistencyChecksRunsPageHelper.setConsistencyChecks(List.of(
        new ConsistencyCheck("cc_claim", "fk", "Keys point to rows", "select 1"),
        new ConsistencyCheck("cc_claim", "notnull", "Required values are set", null),
        new ConsistencyCheck("cc_policy", "fk", "Keys point to rows", "select 2")));
    // Executors with 3 and 2 workers, so the label adds them up to 5.
    ConsistencyChecksRunsPageHelper.setWorkQueueExecutors(List.of(new WorkQueueExecutorInfo(3), new WorkQueueExecutorInfo(2)));
    ConsistencyChecksScreenExpressionsImpl page = new ConsistencyChecksScreenExpressionsImpl(new Object());
    // Fills the page variables from initialValue_0 to initialValue_4, the page helper first and
    // the executor list last.
    page.setCCPageHelper(page.initialValue_0());
    page.setTablePicker(page.initialValue_1());
    page.setCheckPicker(page.initialValue_2());
    page.setTableGroupPicker(page.initialValue_3());
    page.setWorkQueueExecutors(page.initialValue_4());
    assertEquals("Number of workers: 5", page.label_43());
    assertFalse(page.visible_9());

    // After choosing specific tables and entering "CLAIM", the first row of value_70 is taken as
    // the claim table. Checking it and running action_65 leaves only cc_policy in that list, and
    // the run later covers cc_claim alone.
    page.defaultSetter_47(ConsistCheckRunTableSelectType.SPECIFY_TABLES);
    page.defaultSetter_61("CLAIM");
    PickerRow claim = page.value_70()[0];
    page.checkedRowAction_59(claim, claim);
    page.action_65();
    assertEquals(List.of("cc_policy"), names(page.value_70()));
    page.defaultSetter_86(true);
    page.defaultSetter_36("nightly");
    // The start control is visible while no run exists and is hidden once action_21 has stored
    // one.
    assertTrue(page.visible_20());
    page.action_21();

    DBConsistCheckRun run = BeanStore.rows(DBConsistCheckRun.class).get(0);
    assertEquals(List.of("cc_claim"), run.getTableNames());
    assertEquals("nightly", run.getDescription());
    assertFalse(page.visible_20());
    // The run starts with 0 of 2 items done; marking 1 complete gives 1 / 2 × 100 = 50.0 percent.
    assertEquals("executing 0/2", page.status_18());
    run.setItemsCompleted(1);
    assertEquals(50.0, page.percentage_17());
    assertTrue(page.visible_24());
    // action_25 shows the controls behind visible_27 and visible_8 and hides visible_24, and
    // action_28 brings visible_24 back. action_31 asks the run to cancel, which sets it to
    // CANCELING and hides visible_30.
    page.action_25();
    assertTrue(page.visible_27() && page.visible_8() && !page.visible_24());
    page.action_28();
    assertTrue(page.visible_24());
    page.action_31();
    assertEquals(WorkItemSetState.TC_CANCELING, run.getState());
    assertFalse(page.visible_30());

    assertEquals("Delete the checked runs? Runs that have not ended are kept.", page.confirmMessage_12());
    // As the confirm message says, deleting a run that has not ended leaves it stored. Only after
    // it is completed and given an end time does the same action remove it. With no run left, the
    // percentage is -1.0.
    page.checkedRowAction_13(run, run);
    assertEquals(1, BeanStore.rows(DBConsistCheckRun.class).size());
    run.setState(WorkItemSetState.TC_COMPLETED);
    run.setEndTime(new Date());
    assertEquals(100.0, page.percentage_17());
    page.checkedRowAction_13(run, run);
    assertTrue(BeanStore.rows(DBConsistCheckRun.class).isEmpty());
    assertEquals(-1.0, page.percentage_17());
  }

  @Test
  void templatePanelsShowTheSelectedCheckEscaped() {
    ListDetailPanelExpressionsImpl panel = new ListDetailPanelExpressionsImpl(new Object());
    panel.setcCheck(new ConsistencyCheck("cc_claim", "fk", "a < b", "select <id>"));
    StringWriter out = new StringWriter();
    // Both render calls write into the same writer, and every piece of text goes through the
    // escape function, so "<" in the description and in the SQL comes out as "&lt;".
    panel.renderCall_123(out, text -> text.replace("<", "&lt;"), null);
    panel.renderCall_124(out, text -> text.replace("<", "&lt;"), null);
    assertTrue(out.toString().contains("cc_claim") && out.toString().contains("a &lt; b") && out.toString().contains("select &lt;id>"));
    assertTrue(panel.visible_125());
    // visible_125 is false once the check's SQL is an empty string.
    panel.setcCheck(new ConsistencyCheck("cc_claim", "fk", "d", ""));
    assertFalse(panel.visible_125());
  }
}
