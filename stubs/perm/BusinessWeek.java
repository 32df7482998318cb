// Stand-in for the host's BusinessWeek permissions: each check asks the current user's granted set.
package perm;

import entity.User;

public class BusinessWeek {
  public static boolean iscreate() {
    return User.util.currentUserHasPermission("BusinessWeek.create");
  }
}
