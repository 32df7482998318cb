// Stand-in for the host's internal tools helpers: whether the internal tools tab shows.
package gw.api.tools;

import perm.User;

public class InternalTools {
  /** The tab shows to a user who may use the internal tools: with server-tools permission or full developer access. */
  public static boolean isTabVisible() {
    return User.isServerTools() || User.isDevAllAccess();
  }
}
