// Stand-in for the host's Credential entity: a user's sign-in name, password and whether it is active.
package entity;

public class Credential extends KeyableBean {
  private String userName;
  private String password;
  private Boolean active;

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }
}
