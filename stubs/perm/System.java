// Stand-in for the host's System permissions: each check asks the current user's granted set.
package perm;

public class System {
  public static boolean isworkflowmanage() {
    return entity.User.util.currentUserHasPermission("System.workflowmanage");
  }

  public static boolean ismessagecontrol() {
    return entity.User.util.currentUserHasPermission("System.messagecontrol");
  }

  public static boolean ismessageview() {
    return entity.User.util.currentUserHasPermission("System.messageview");
  }

  public static boolean isworkflowview() {
    return entity.User.util.currentUserHasPermission("System.workflowview");
  }
}
