/*
 * Checks that the user preference getters fall back to US defaults, that the setters write, and
 * that initPreferences resets the stored fields.
 */
package gw.api.user;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import entity.User;

import org.junit.jupiter.api.Test;

import typekey.Country;
import typekey.LanguageType;
import typekey.LocaleType;
import typekey.PhoneCountryCode;

class GWUserEnhancementTest {
  /**
   * The four getters are packed in one array so that a single assertion compares them all.
   */
  private static Object[] preferences(User user) {
    return new Object[] {GWUserEnhancement.getUserLanguage(user), GWUserEnhancement.getUserLocale(user),
        GWUserEnhancement.getUserDefaultCountry(user), GWUserEnhancement.getUserDefaultPhoneCountry(user)};
  }

  @Test
  void preferencesFallBackToDefaultsAndAreWritten() {
    Object[] defaults = {LanguageType.TC_EN_US, LocaleType.TC_EN_US, Country.TC_US, PhoneCountryCode.TC_US};
    User user = new User();
    // A null user gets the same defaults as a new user with nothing set.
    assertArrayEquals(defaults, preferences(null));
    assertArrayEquals(defaults, preferences(user));

    GWUserEnhancement.setUserLanguage(user, LanguageType.TC_FR_FR);
    GWUserEnhancement.setUserLocale(user, LocaleType.TC_FR_FR);
    GWUserEnhancement.setUserDefaultCountry(user, Country.TC_FR);
    GWUserEnhancement.setUserDefaultPhoneCountry(user, PhoneCountryCode.TC_FR);
    assertArrayEquals(new Object[] {LanguageType.TC_FR_FR, LocaleType.TC_FR_FR, Country.TC_FR, PhoneCountryCode.TC_FR}, preferences(user));

    // initPreferences overwrites the French values. The check reads the raw fields, so it shows
    // the defaults were stored, not merely returned as fallbacks.
    GWUserEnhancement.initPreferences(user);
    assertArrayEquals(defaults, new Object[] {user.getLanguage(), user.getLocale(), user.getDefaultCountry(), user.getDefaultPhoneCountry()});
  }
}
