// Stand-in for the host's record of a root entity that archiving dealt with: when, at which data-model version, and whether it was archived or excluded by the rules or by a failure.
package entity;

import java.util.Date;

public class ArchiveItem extends KeyableBean {
  private int datamodelVersion;
  private Date date;
  private boolean archived;
  private boolean excludedBecauseOfRules;
  private boolean excludedBecauseOfFailure;

  public int getDatamodelVersion() {
    return datamodelVersion;
  }

  public void setDatamodelVersion(int datamodelVersion) {
    this.datamodelVersion = datamodelVersion;
  }

  public Date getDate() {
    return date;
  }

  public void setDate(Date date) {
    this.date = date;
  }

  public boolean isArchived() {
    return archived;
  }

  public void setArchived(boolean archived) {
    this.archived = archived;
  }

  public boolean isExcludedBecauseOfRules() {
    return excludedBecauseOfRules;
  }

  public void setExcludedBecauseOfRules(boolean excludedBecauseOfRules) {
    this.excludedBecauseOfRules = excludedBecauseOfRules;
  }

  public boolean isExcludedBecauseOfFailure() {
    return excludedBecauseOfFailure;
  }

  public void setExcludedBecauseOfFailure(boolean excludedBecauseOfFailure) {
    this.excludedBecauseOfFailure = excludedBecauseOfFailure;
  }
}
