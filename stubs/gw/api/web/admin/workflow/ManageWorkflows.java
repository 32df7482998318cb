// Stand-in for the host's manage workflows page helper: runs an action on the picked or found workflows.
package gw.api.web.admin.workflow;

import com.guidewire.pl.system.workflow.engine.config.WorkflowTimeout;

import entity.Workflow;
import entity.WorkflowSearchCriteria;
import entity.WorkflowWorkItem;

import gw.api.database.IQueryBeanResult;
import gw.entity.TypeKey;
import gw.pl.persistence.core.BeanStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import pcf.api.Location;

import typekey.ManageWorkflowActionType;
import typekey.WorkflowTriggerKey;

public class ManageWorkflows {
  private final Workflow[] workflows;
  private final WorkflowSearchCriteria criteria;
  private IQueryBeanResult<Workflow> workflowQuery;
  private String actionType;
  private WorkflowTriggerKey triggerKey;
  private WorkflowTimeout forceBranch;
  private String message;
  private volatile boolean waiting;
  private long waitStart;

  /** Either the workflows picked, or a search's result and its criteria. */
  public ManageWorkflows(String actionType, Workflow[] workflows, IQueryBeanResult<Workflow> workflowQuery, WorkflowSearchCriteria criteria) {
    this.actionType = actionType;
    this.workflows = workflows;
    this.workflowQuery = workflowQuery;
    this.criteria = criteria;
  }

  private List<Workflow> selected() {
    List<Workflow> selected = new ArrayList<>();
    if (workflows != null) {
      selected.addAll(Arrays.asList(workflows));
    } else if (workflowQuery != null) {
      workflowQuery.forEach(selected::add);
    }
    return selected;
  }

  public int getCount() {
    return selected().size();
  }

  /** The workflow when there is just one. */
  public Workflow getWorkflow() {
    List<Workflow> selected = selected();
    return selected.size() == 1 ? selected.get(0) : null;
  }

  public TypeKey getWorkflowType() {
    Workflow workflow = getWorkflow();
    return workflow == null ? null : workflow.getSubtype();
  }

  public String getCurrentStep() {
    Workflow workflow = getWorkflow();
    return workflow == null ? null : workflow.getCurrentStep();
  }

  public WorkflowWorkItem getActiveWorkItem() {
    Workflow workflow = getWorkflow();
    return workflow == null ? null : activeWorkItem(workflow);
  }

  private static WorkflowWorkItem activeWorkItem(Workflow workflow) {
    return BeanStore.rows(WorkflowWorkItem.class, item -> item.getWorkflow() == workflow).stream().findFirst().orElse(null);
  }

  /** The triggers that every workflow takes. */
  public WorkflowTriggerKey[] getTriggers() {
    return common(w -> w.getTriggers().keySet()).toArray(new WorkflowTriggerKey[0]);
  }

  /** The timeout branches that every workflow has. */
  public WorkflowTimeout[] getTimeoutBranches() {
    return common(Workflow::getTimeoutBranches).toArray(new WorkflowTimeout[0]);
  }

  private <T> Set<T> common(Function<Workflow, Collection<T>> of) {
    List<Workflow> selected = selected();
    Set<T> common = new LinkedHashSet<>(selected.isEmpty() ? List.of() : of.apply(selected.get(0)));
    selected.forEach(w -> common.retainAll(of.apply(w)));
    return common;
  }

  public boolean isSuspendAvailable() {
    return selected().stream().anyMatch(w -> !w.isSuspended());
  }

  public boolean isResumeAvailable() {
    return selected().stream().anyMatch(Workflow::isSuspended);
  }

  /** A code of ManageWorkflowActionType. */
  public String getActionType() {
    return actionType;
  }

  public void setActionType(String actionType) {
    this.actionType = actionType;
  }

  public WorkflowTriggerKey getTriggerKey() {
    return triggerKey;
  }

  public void setTriggerKey(WorkflowTriggerKey triggerKey) {
    this.triggerKey = triggerKey;
  }

  public WorkflowTimeout getForceBranch() {
    return forceBranch;
  }

  public void setForceBranch(WorkflowTimeout forceBranch) {
    this.forceBranch = forceBranch;
  }

  /** What the last action did. */
  public String getMessage() {
    return message;
  }

  public boolean isWaiting() {
    return waiting;
  }

  public void setWaiting(boolean waiting) {
    this.waiting = waiting;
  }

  /** Searches again with the criteria, when the workflows came from a search. */
  public void refresh() {
    if (workflows == null && criteria != null) {
      workflowQuery = criteria.performSearch();
    }
    message = null;
  }

  /**
   * Runs the action on each workflow that it applies to; waiting starts a wait for the workflows' work.
   * The location is the page that runs it: the stored workflows change directly, so it has nothing to save.
   */
  public void execute(Location location) {
    ManageWorkflowActionType type = TypeKey.byCode(ManageWorkflowActionType.class, actionType);
    List<Workflow> selected = selected();
    if (ManageWorkflowActionType.TC_WAIT.equals(type)) {
      waitStart = System.currentTimeMillis();
      waiting = true;
      message = "Waiting for " + selected.size() + " workflows";
      return;
    }
    boolean suspend = ManageWorkflowActionType.TC_SUSPEND.equals(type);
    boolean resume = ManageWorkflowActionType.TC_RESUME.equals(type);
    int changed = 0;
    for (Workflow w : selected) {
      if ((suspend || resume) && w.isSuspended() == resume) {
        w.setSuspended(suspend);
      } else if (ManageWorkflowActionType.TC_INVOKETRIGGER.equals(type) && w.getTriggers().containsKey(triggerKey)) {
        w.setCurrentStep(w.getTriggers().get(triggerKey));
      } else if (ManageWorkflowActionType.TC_SETTIMEOUT.equals(type) && w.getTimeoutBranches().contains(forceBranch)) {
        w.setCurrentStep(forceBranch.getToStep());
      } else {
        continue;
      }
      changed++;
    }
    message = actionType + ": " + changed + " of " + selected.size() + " workflows changed";
  }

  /**
   * After pollMillis, the percent of the workflows whose work is done; the wait ends when all are
   * done (but not before minWaitMillis) or after maxWaitMillis (0: no limit).
   */
  public int performWaitAndReturnPercent(long maxWaitMillis, long pollMillis, long minWaitMillis) {
    if (pollMillis > 0) {
      try {
        Thread.sleep(pollMillis);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    List<Workflow> selected = selected();
    long done = selected.stream().filter(w -> activeWorkItem(w) == null).count();
    int percent = selected.isEmpty() ? 100 : (int) (done * 100 / selected.size());
    long waited = System.currentTimeMillis() - waitStart;
    if ((percent == 100 && waited >= minWaitMillis) || (maxWaitMillis > 0 && waited >= maxWaitMillis)) {
      waiting = false;
    }
    return percent;
  }
}
