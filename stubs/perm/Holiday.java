// Stand-in for the host's Holiday permissions: each check asks the current user's granted set.
package perm;

import entity.User;

public class Holiday {
  public static boolean iscreate() {
    return User.util.currentUserHasPermission("Holiday.create");
  }
}
