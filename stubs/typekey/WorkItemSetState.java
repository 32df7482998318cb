// Stand-in for the host's WorkItemSetState typelist: the states of a set of work items, such as a consistency check run.
package typekey;

import gw.entity.TypeKey;

public final class WorkItemSetState extends TypeKey {
  /** Its work items are being written. */
  public static final WorkItemSetState TC_WRITING = new WorkItemSetState("writing");
  public static final WorkItemSetState TC_EXECUTING = new WorkItemSetState("executing");
  public static final WorkItemSetState TC_PAUSED = new WorkItemSetState("paused");
  public static final WorkItemSetState TC_CANCELING = new WorkItemSetState("canceling");
  public static final WorkItemSetState TC_COMPLETED = new WorkItemSetState("completed");

  private WorkItemSetState(String code) {
    super(code);
  }
}
