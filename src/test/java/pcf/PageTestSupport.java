package pcf;

import com.guidewire.pl.web.codegen.LocationBase;
import com.guidewire.pl.web.codegen.SectionBase;
import com.guidewire.pl.web.config.SectionWidget;

import entity.User;

import gw.pl.persistence.core.BeanStore;

/** What the page tests do as the host would: enter pages, sign users in, read sections' variables, and reset. */
public final class PageTestSupport {
  private PageTestSupport() {
  }

  /** Enters the page as the host does and gives it back, the location that its expressions see. */
  public static <L extends LocationBase> L enter(L page) {
    // Must run before the page's expressions read the current location.
    LocationBase.setCurrent(page);
    return page;
  }

  /** A new user with these permissions, signed in as the current user. */
  public static User signedInWith(String... permissions) {
    User user = new User();
    // With no permissions the user is still signed in, just granted nothing.
    for (String permission : permissions) {
      user.grantPermission(permission);
    }
    User.util.setCurrentUser(user);
    return user;
  }

  /** The values that the section's widget was last given for its variables. */
  public static Object[] variablesOf(SectionBase section) {
    return SectionBase.__widgetOf(section, section.getClass(), SectionWidget.class).getVariables();
  }

  /** No current user, no current location and no stored beans, as before any page was entered. */
  public static void resetPageState() {
    // These three are set through static calls, so they outlive a test unless cleared here.
    User.util.setCurrentUser(null);
    LocationBase.setCurrent(null);
    BeanStore.clear();
  }
}
