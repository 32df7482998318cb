// Stand-in for the host's ScriptParameter permissions: each check asks the current user's granted set.
package perm;

import entity.User;

public class ScriptParameter {
  public static boolean iscreate() {
    return User.util.currentUserHasPermission("ScriptParameter.create");
  }
}
