// Stand-in for the host's DatabaseDataDist entity: a data distribution report of the database, held in the bean store.
package entity;

import java.util.Date;

public class DatabaseDataDist extends KeyableBean {
  private String publicID;
  private String description;
  private Date startTime;
  private Date endTime;

  public String getPublicID() {
    return publicID;
  }

  public void setPublicID(String publicID) {
    this.publicID = publicID;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Date getStartTime() {
    return startTime;
  }

  public void setStartTime(Date startTime) {
    this.startTime = startTime;
  }

  /** Null while the report is still being made. */
  public Date getEndTime() {
    return endTime;
  }

  public void setEndTime(Date endTime) {
    this.endTime = endTime;
  }
}
