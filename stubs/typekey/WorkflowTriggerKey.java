// Stand-in for the host's WorkflowTriggerKey typelist: the triggers of workflows; the project names none.
package typekey;

import gw.entity.TypeKey;

public final class WorkflowTriggerKey extends TypeKey {
  private WorkflowTriggerKey(String code) {
    super(code);
  }
}
