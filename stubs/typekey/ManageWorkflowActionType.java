// Stand-in for the host's ManageWorkflowActionType typelist: the actions that the manage workflows page runs.
package typekey;

import gw.entity.TypeKey;

public final class ManageWorkflowActionType extends TypeKey {
  public static final ManageWorkflowActionType TC_WAIT = new ManageWorkflowActionType("wait");
  public static final ManageWorkflowActionType TC_INVOKETRIGGER = new ManageWorkflowActionType("invoketrigger");
  public static final ManageWorkflowActionType TC_SUSPEND = new ManageWorkflowActionType("suspend");
  public static final ManageWorkflowActionType TC_RESUME = new ManageWorkflowActionType("resume");
  public static final ManageWorkflowActionType TC_SETTIMEOUT = new ManageWorkflowActionType("settimeout");

  private ManageWorkflowActionType(String code) {
    super(code);
  }
}
