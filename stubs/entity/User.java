// Stand-in for the host's User entity: a plain bean; User.util reaches the current user.
package entity;

import gw.api.community.PublicUserUtil;

import typekey.LanguageType;

public class User extends KeyableBean {
  public static final PublicUserUtil util = new PublicUserUtil();

  private LanguageType language;

  public LanguageType getLanguage() {
    return language;
  }

  public void setLanguage(LanguageType language) {
    this.language = language;
  }
}
