// Stand-in for the host's User permissions: each check asks the current user's granted set.
package perm;

public class User {
  public static boolean isDevAllAccess() {
    return entity.User.util.currentUserHasPermission("User.DevAllAccess");
  }

  public static boolean isEditJProfiler() {
    return entity.User.util.currentUserHasPermission("User.EditJProfiler");
  }

  public static boolean isEditLog() {
    return entity.User.util.currentUserHasPermission("User.EditLog");
  }

  public static boolean isEditPlugin() {
    return entity.User.util.currentUserHasPermission("User.EditPlugin");
  }

  public static boolean isServerTools() {
    return entity.User.util.currentUserHasPermission("User.ServerTools");
  }

  public static boolean isViewMBeans() {
    return entity.User.util.currentUserHasPermission("User.ViewMBeans");
  }

  public static boolean isexportadmindata() {
    return entity.User.util.currentUserHasPermission("User.exportadmindata");
  }
}
