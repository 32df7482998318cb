// Stand-in for the host's shutdown status of one component of a server: when it was asked to stop and when it stopped.
package gw.api.system.cluster;

import java.util.Date;

public class ComponentPlannedShutdownStatus {
  private final String localizedName;
  private Date stopRequested;
  private Date stopped;

  public ComponentPlannedShutdownStatus(String localizedName) {
    this.localizedName = localizedName;
  }

  public String getLocalizedName() {
    return localizedName;
  }

  /** Null until the shutdown asks the component to stop; the server sets it. */
  public Date getStopRequested() {
    return stopRequested;
  }

  public void setStopRequested(Date stopRequested) {
    this.stopRequested = stopRequested;
  }

  public Date getStopped() {
    return stopped;
  }

  public void setStopped(Date stopped) {
    this.stopped = stopped;
  }
}
