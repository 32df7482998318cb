// Stand-in for the host's Region permissions: each check asks the current user's granted set.
package perm;

import entity.User;

public class Region {
  public static boolean iscreate() {
    return User.util.currentUserHasPermission("Region.create");
  }
}
