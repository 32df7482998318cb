// Stand-in for the host's Assignable entity: a stored item that a user is assigned to; a closed one takes no assignment.
package entity;

public class Assignable extends KeyableBean {
  private User assignedUser;
  private boolean closed;

  public User getAssignedUser() {
    return assignedUser;
  }

  public void setAssignedUser(User assignedUser) {
    this.assignedUser = assignedUser;
  }

  public boolean isClosed() {
    return closed;
  }

  public void setClosed(boolean closed) {
    this.closed = closed;
  }
}
