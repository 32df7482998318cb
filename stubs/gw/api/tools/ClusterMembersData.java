// Stand-in for the host's view of the cluster's members: each server's build, roles and components, and the shutdowns planned for them.
package gw.api.tools;

import gw.api.system.cluster.ComponentPlannedShutdownStatus;
import gw.api.system.cluster.NodePlannedShutdownStatus;
import gw.api.system.server.ShutdownOptions;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public class ClusterMembersData {
  private static final Map<String, Member> MEMBERS = new LinkedHashMap<>();

  /** Adds a server to the cluster, running that build, with its roles (e.g. "batch") and components; the start or a test calls it. */
  public static synchronized void addMember(String serverId, String buildLabel, Set<String> roles, List<String> components) {
    MEMBERS.put(serverId, new Member(buildLabel, Set.copyOf(roles), List.copyOf(components)));
  }

  /** Empties the cluster. */
  public static synchronized void clearMembers() {
    MEMBERS.clear();
  }

  /** Records the shutdown for the server, none of its components yet asked to stop. */
  public void schedulePlannedShutdown(String serverId, ShutdownOptions options) {
    synchronized (ClusterMembersData.class) {
      Member member = MEMBERS.get(serverId);
      if (member == null) {
        throw new IllegalArgumentException("No server " + serverId + " in the cluster");
      }
      member.shutdown = new NodePlannedShutdownStatus(options,
          member.components.stream().map(ComponentPlannedShutdownStatus::new).collect(Collectors.toList()));
    }
  }

  /** The shutdown planned for the server, or null when none is. */
  public NodePlannedShutdownStatus getPlannedShutdownStatus(String serverId) {
    synchronized (ClusterMembersData.class) {
      Member member = MEMBERS.get(serverId);
      return member == null ? null : member.shutdown;
    }
  }

  static synchronized List<String> serversNotRunning(String buildLabel) {
    return MEMBERS.entrySet().stream().filter(e -> !Objects.equals(e.getValue().buildLabel, buildLabel))
        .map(Map.Entry::getKey).collect(Collectors.toList());
  }

  static synchronized boolean anyServerHasRole(String role) {
    return MEMBERS.values().stream().anyMatch(m -> m.roles.contains(role));
  }

  private static final class Member {
    final String buildLabel;
    final Set<String> roles;
    final List<String> components;
    NodePlannedShutdownStatus shutdown;

    Member(String buildLabel, Set<String> roles, List<String> components) {
      this.buildLabel = buildLabel;
      this.roles = roles;
      this.components = components;
    }
  }
}
