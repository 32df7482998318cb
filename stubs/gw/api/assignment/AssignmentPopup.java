// Stand-in for the host's assignment popup helper: assigns its items to a user and keeps those that failed.
package gw.api.assignment;

import entity.Assignable;
import entity.User;

import java.util.ArrayList;
import java.util.List;

public class AssignmentPopup {
  private final Assignable[] assignables;
  private final List<Assignable> failed = new ArrayList<>();

  public AssignmentPopup(Assignable... assignables) {
    this.assignables = assignables;
  }

  /** Assigns each item to the user; a closed item fails and is kept, as the last assignment left it. */
  public void assign(User user) {
    failed.clear();
    for (Assignable assignable : assignables) {
      if (assignable.isClosed()) {
        failed.add(assignable);
      } else {
        assignable.setAssignedUser(user);
      }
    }
  }

  public Assignable[] getFailedAssignables() {
    return failed.toArray(new Assignable[0]);
  }
}
