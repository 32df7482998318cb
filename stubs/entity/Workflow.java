// Stand-in for the host's Workflow entity: a stored workflow, its current step and the ways out of it.
package entity;

import com.guidewire.pl.system.workflow.engine.config.WorkflowTimeout;

import gw.entity.TypeKey;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import typekey.WorkflowTriggerKey;

public class Workflow extends KeyableBean {
  private TypeKey subtype;
  private String currentStep;
  private boolean suspended;
  private final Map<WorkflowTriggerKey, String> triggers = new LinkedHashMap<>();
  private final List<WorkflowTimeout> timeoutBranches = new ArrayList<>();

  public TypeKey getSubtype() {
    return subtype;
  }

  public void setSubtype(TypeKey subtype) {
    this.subtype = subtype;
  }

  public String getCurrentStep() {
    return currentStep;
  }

  public void setCurrentStep(String currentStep) {
    this.currentStep = currentStep;
  }

  public boolean isSuspended() {
    return suspended;
  }

  public void setSuspended(boolean suspended) {
    this.suspended = suspended;
  }

  /** The triggers that the current step takes, each to the step it leads to. */
  public Map<WorkflowTriggerKey, String> getTriggers() {
    return triggers;
  }

  /** The current step's timeout branches. */
  public List<WorkflowTimeout> getTimeoutBranches() {
    return timeoutBranches;
  }
}
