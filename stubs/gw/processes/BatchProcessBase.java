// Stand-in for the host's base of a batch process: the operations completed; the host runs it by doWork().
package gw.processes;

import typekey.BatchProcessType;

public abstract class BatchProcessBase {
  private int operationsCompleted;

  /** The type names the process to the host's batch process registry, which this stand-in has not. */
  protected BatchProcessBase(BatchProcessType type) {
  }

  public int getOperationsCompleted() {
    return operationsCompleted;
  }

  protected void setOperationsCompleted(int operationsCompleted) {
    this.operationsCompleted = operationsCompleted;
  }

  public abstract void doWork();
}
