// Stand-in for the host's System permissions: each check asks the current user's granted set.
package perm;

public class System {
  public static boolean isworkflowmanage() {
    return entity.User.util.currentUserHasPermission("System.workflowmanage");
  }
}
