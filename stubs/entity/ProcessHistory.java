// Stand-in for the host's ProcessHistory entity: one run of a batch process, when it started and ended and how it went.
package entity;

import java.util.Date;

import typekey.BatchProcessType;

public class ProcessHistory extends KeyableBean {
  private BatchProcessType processType;
  private Date startDate;
  private Date completeDate;
  private Boolean ranToCompletion;
  private Integer opsPerformed;
  private Integer failedOps;
  private String failureReason;

  public BatchProcessType getProcessType() {
    return processType;
  }

  public void setProcessType(BatchProcessType processType) {
    this.processType = processType;
  }

  public Date getStartDate() {
    return startDate;
  }

  public void setStartDate(Date startDate) {
    this.startDate = startDate;
  }

  /** Null while the process runs. */
  public Date getCompleteDate() {
    return completeDate;
  }

  public void setCompleteDate(Date completeDate) {
    this.completeDate = completeDate;
  }

  public Boolean isRanToCompletion() {
    return ranToCompletion;
  }

  public void setRanToCompletion(Boolean ranToCompletion) {
    this.ranToCompletion = ranToCompletion;
  }

  public Integer getOpsPerformed() {
    return opsPerformed;
  }

  public void setOpsPerformed(Integer opsPerformed) {
    this.opsPerformed = opsPerformed;
  }

  public Integer getFailedOps() {
    return failedOps;
  }

  public void setFailedOps(Integer failedOps) {
    this.failedOps = failedOps;
  }

  public String getFailureReason() {
    return failureReason;
  }

  public void setFailureReason(String failureReason) {
    this.failureReason = failureReason;
  }
}
