/*
 * Runs the generated expressions of the monitoring page, the manage-workflows page and the
 * failed-assignments list against workflows and assignables stored in the bean store. The
 * manage-workflows test chains its steps. It searches by step, picks an action through the option
 * setters, applies it with action_4 and reads the summary label, then narrows the set to a single
 * workflow to check its work items, timeout branches and navigation. The reset after each test
 * clears the static page state.
 */
package pcfc.expressions;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pcf.PageTestSupport.resetPageState;
import static pcf.PageTestSupport.signedInWith;

import com.guidewire.pl.system.workflow.engine.config.WorkflowTimeout;
import com.guidewire.pl.web.codegen.LocationBase;

import entity.Assignable;
import entity.User;
import entity.Workflow;
import entity.WorkflowSearchCriteria;
import entity.WorkflowWorkItem;

import gw.api.assignment.AssignmentPopup;
import gw.pl.persistence.core.BeanStore;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import pcf.ManageWorkflows;
import pcf.Messages;
import pcf.MessagingDestinationControlList;
import pcf.Monitoring;
import pcf.WorkflowDetail;
import pcf.WorkflowSearch;

import pcfc.expressions.ManageWorkflowsExpressions.ManageWorkflowsExpressionsImpl;
import pcfc.expressions.MonitoringExpressions.MonitoringExpressionsImpl;

import typekey.WorkflowTriggerKey;

class WorkflowPagesTest {
  @AfterEach
  void reset() {
    resetPageState();
  }

  private static Workflow workflow(String step) {
    // Each workflow is stored, so a search by step finds it.
    Workflow workflow = BeanStore.insert(new Workflow());
    workflow.setCurrentStep(step);
    return workflow;
  }

  @Test
  void monitoringLinksToItsPagesAndOpensTheFirst() {
    MonitoringExpressionsImpl page = new MonitoringExpressionsImpl(new Object());
    LocationBase.setCurrent(new Monitoring());
    assertInstanceOf(Monitoring.class, page.getCurrentLocation());
    assertInstanceOf(MessagingDestinationControlList.class, MonitoringExpressionsImpl.firstVisitableChildDestinationMethod_11().go());
    page.action_2();
    assertInstanceOf(Messages.class, LocationBase.getCurrent());
    assertInstanceOf(WorkflowSearch.class, page.action_dest_5().go());
  }

  @Test
  void manageWorkflowsRunsAnActionOnTheFoundOrPickedWorkflows() {
    Workflow a = workflow("review");
    Workflow b = workflow("review");
    Workflow c = workflow("done");
    WorkflowSearchCriteria criteria = new WorkflowSearchCriteria();
    criteria.setCurrentStep("review");
    // The page can be visited only after sign-in with the workflow-manage permission.
    assertFalse(ManageWorkflowsExpressionsImpl.canVisit_85(null, null, null));
    signedInWith("System.workflowmanage");
    assertTrue(ManageWorkflowsExpressionsImpl.canVisit_85(null, null, null));

    ManageWorkflowsExpressionsImpl page = new ManageWorkflowsExpressionsImpl(new Object());
    LocationBase.setCurrent(new ManageWorkflows());
    // The query runs when it is set, and the helper is then built from the query and the criteria.
    page.setworkflowQuery(criteria.performSearch());
    page.setcriteria(criteria);
    page.sethelper(page.initialValue_1());
    assertEquals("Editing 2 workflows", page.label_8());
    assertFalse(page.visible_6() || page.visible_58() || page.available_3());
    page.defaultSetter_28(page.option_53());
    // Suspending affects only the two workflows the search found; c is at step "done" and is left
    // alone.
    page.action_4();
    assertTrue(a.isSuspended() && b.isSuspended() && !c.isSuspended());
    assertEquals("suspend: 2 of 2 workflows changed", page.label_9());
    assertTrue(page.visible_58() && !page.visible_47());

    c.setCurrentStep("review");
    // action_2 searches again, now finding all three workflows, and clears the previous result
    // label.
    page.action_2();
    assertEquals("Editing 3 workflows", page.label_8());
    assertNull(page.label_9());
    page.defaultSetter_28(page.option_64());
    page.action_4();
    // Only 2 of the 3 change, because c was never suspended.
    assertEquals("resume: 2 of 3 workflows changed", page.label_9());
    List.of(a, b, c).forEach(w -> w.getTriggers().put(WorkflowTriggerKey.TC_APPROVE, "approved"));
    assertTrue(page.visible_31());
    // The trigger choices are the keys that the workflows carry.
    assertArrayEquals(new Object[]{WorkflowTriggerKey.TC_APPROVE}, (Object[]) page.valueRange_36());
    page.defaultSetter_34("approve");
    page.defaultSetter_28(page.option_42());
    page.action_4();
    assertEquals("invoketrigger: 3 of 3 workflows changed", page.label_9());
    // The trigger moves each workflow to the step it names.
    assertEquals("approved", c.getCurrentStep());

    // After the set is narrowed to a single workflow the helper has to be rebuilt, otherwise it
    // would still cover the earlier search.
    page.setworkflows(new Workflow[]{a});
    page.sethelper(page.initialValue_1());
    assertTrue(page.visible_6() && page.visible_16() && !page.visible_17() && !page.visible_69());
    WorkflowWorkItem item = BeanStore.insert(new WorkflowWorkItem());
    item.setWorkflow(a);
    assertTrue(page.visible_17());
    page.defaultSetter_28(page.option_26());
    page.action_4();
    assertTrue(page.visible_22() && !page.editable_84());
    // The percentage is 0 while a's work item exists and 100 once it is deleted.
    assertEquals(0.0, page.percentage_24());
    BeanStore.delete(WorkflowWorkItem.class, row -> true);
    assertEquals(100.0, page.percentage_24());
    assertFalse(page.visible_22());

    WorkflowTimeout escalate = new WorkflowTimeout("Escalate", "escalated");
    a.getTimeoutBranches().add(escalate);
    assertTrue(page.visible_69());
    // Choosing the timeout option and the escalate branch moves a to that branch's step,
    // "escalated".
    page.defaultSetter_28(page.option_79());
    page.defaultSetter_71(escalate);
    page.action_4();
    assertEquals("escalated", page.value_13());
    page.action_7();
    // action_7 opens the detail page with a as its only argument.
    assertArrayEquals(new Object[]{a}, ((WorkflowDetail) LocationBase.getCurrent()).getArguments());
  }

  @Test
  void failedAssignmentsAreListedUntilReassigned() {
    Assignable open = BeanStore.insert(new Assignable());
    Assignable closed = BeanStore.insert(new Assignable());
    closed.setClosed(true);
    // Assigning through the popup succeeds for the open assignable and fails for the closed one,
    // which the list then shows.
    AssignmentPopup popup = new AssignmentPopup(open, closed);
    User user = new User();
    popup.assign(user);
    FailedAssignmentsLV_defaultExpressions.IteratorEntryExpressionsImpl lv = new FailedAssignmentsLV_defaultExpressions.IteratorEntryExpressionsImpl(new Object());
    lv.setAssignmentPopup(popup);
    assertArrayEquals(new Assignable[]{closed}, lv.value_0());
    lv.setIteratedValue(1, lv.value_0()[0]);
    assertSame(closed, lv.getItem());
    assertSame(user, open.getAssignedUser());
    closed.setClosed(false);
    // After reopening, the second assignment succeeds and the list empties; with no popup the list
    // value is null.
    popup.assign(user);
    assertEquals(0, lv.value_0().length);
    assertSame(user, closed.getAssignedUser());
    lv.setAssignmentPopup(null);
    assertNull(lv.value_0());
  }
}
