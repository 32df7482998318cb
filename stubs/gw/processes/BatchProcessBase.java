// Stand-in for the host's base of a batch process: its type and the operations completed; the host runs it by doWork().
package gw.processes;

import typekey.BatchProcessType;

public abstract class BatchProcessBase {
  private final BatchProcessType type;
  private int operationsCompleted;

  protected BatchProcessBase(BatchProcessType type) {
    this.type = type;
  }

  public int getOperationsCompleted() {
    return operationsCompleted;
  }

  protected void setOperationsCompleted(int operationsCompleted) {
    this.operationsCompleted = operationsCompleted;
  }

  public abstract void doWork();
}
