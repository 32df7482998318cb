// Stand-in for the host's WorkflowTriggerKey typelist: the triggers that move a workflow on; the project names none, so these are plain ones.
package typekey;

import gw.entity.TypeKey;

public final class WorkflowTriggerKey extends TypeKey {
  public static final WorkflowTriggerKey TC_APPROVE = new WorkflowTriggerKey("approve");
  public static final WorkflowTriggerKey TC_REJECT = new WorkflowTriggerKey("reject");

  private WorkflowTriggerKey(String code) {
    super(code);
  }
}
