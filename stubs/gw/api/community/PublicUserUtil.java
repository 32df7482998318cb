// Stand-in for the host's user helpers: the user of the current session, set by the start or a test.
package gw.api.community;

import entity.User;

public class PublicUserUtil {
  private volatile User currentUser;

  public User getCurrentUser() {
    return currentUser;
  }

  public void setCurrentUser(User user) {
    this.currentUser = user;
  }
}
