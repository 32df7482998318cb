// Stand-in for the host's status of a server's planned shutdown: its options and the status of each of its components.
package gw.api.system.cluster;

import gw.api.system.server.ShutdownOptions;

import java.util.List;

public class NodePlannedShutdownStatus {
  private final ShutdownOptions shutdownOptions;
  private final List<ComponentPlannedShutdownStatus> componentStatuses;

  public NodePlannedShutdownStatus(ShutdownOptions shutdownOptions, List<ComponentPlannedShutdownStatus> componentStatuses) {
    this.shutdownOptions = shutdownOptions;
    this.componentStatuses = componentStatuses;
  }

  public ShutdownOptions getShutdownOptions() {
    return shutdownOptions;
  }

  public List<ComponentPlannedShutdownStatus> getComponentStatuses() {
    return componentStatuses;
  }
}
