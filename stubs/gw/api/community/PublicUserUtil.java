// Stand-in for the host's user helpers: the user of the current session, set by the start or a test.
package gw.api.community;

import com.guidewire.commons.metadata.i18n.config.GWLanguage;

import entity.User;

import gw.api.util.LocaleUtil;
import gw.pl.persistence.core.BeanStore;

import java.util.List;

public class PublicUserUtil {
  private volatile User currentUser;

  public User getCurrentUser() {
    return currentUser;
  }

  public void setCurrentUser(User user) {
    this.currentUser = user;
  }

  /** Whether there is a current user and the user holds that permission; nothing is granted by default. */
  public boolean currentUserHasPermission(String permission) {
    User user = currentUser;
    return user != null && user.hasPermission(permission);
  }

  /** The current user's language, else the default language. */
  public GWLanguage getCurrentLanguage() {
    User user = currentUser;
    return LocaleUtil.toLanguage(user != null && user.getLanguage() != null ? user.getLanguage() : LocaleUtil.getDefaultLanguageType());
  }

  /** The users of the current user's group; users have no groups here, so all the stored users share one. */
  public List<User> getUsersInCurrentUsersGroup() {
    return BeanStore.rows(User.class);
  }
}
