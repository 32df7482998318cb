package gw.api.user;

import gw.api.util.LocaleUtil;
import gw.api.util.PhoneUtil;

/**
 * Static helpers that read and write a User's locale preferences, each getter falling back to a
 * system default when the User or its stored value is null.
 */
public class GWUserEnhancement {

  private static entity.User ENHANCED$TYPE;

  public static typekey.LanguageType getUserLanguage(entity.User ___self) {
    // A null user is treated the same as an unset language, so this returns the default rather
    // than throwing.
    if ((___self == null ? null : ___self.getLanguage()) == null) {
      return LocaleUtil.getDefaultLanguageType();
    } else {
      return ___self.getLanguage();
    }
  }

  /**
   * Unlike the getters, the setters have no null guard and require a non-null user.
   */
  public static void setUserLanguage(entity.User ___self, typekey.LanguageType language) {
    ___self.setLanguage(language);
  }

  public static typekey.LocaleType getUserLocale(entity.User ___self) {
    if ((___self == null ? null : ___self.getLocale()) == null) {
      return LocaleUtil.getDefaultLocaleType();
    } else {
      return ___self.getLocale();
    }
  }

  public static void setUserLocale(entity.User ___self, typekey.LocaleType locale) {
    ___self.setLocale(locale);
  }

  /**
   * The fallback here is LocaleUtil.getUserDefaultCountry, not the getDefaultCountry used by
   * initPreferences.
   */
  public static typekey.Country getUserDefaultCountry(entity.User ___self) {
    if ((___self == null ? null : ___self.getDefaultCountry()) == null) {
      return LocaleUtil.getUserDefaultCountry();
    } else {
      return ___self.getDefaultCountry();
    }
  }

  public static void setUserDefaultCountry(entity.User ___self, typekey.Country country) {
    ___self.setDefaultCountry(country);
  }

  public static typekey.PhoneCountryCode getUserDefaultPhoneCountry(entity.User ___self) {
    if ((___self == null ? null : ___self.getDefaultPhoneCountry()) == null) {
      return PhoneUtil.getUserDefaultPhoneCountry();
    } else {
      return ___self.getDefaultPhoneCountry();
    }
  }

  public static void setUserDefaultPhoneCountry(entity.User ___self, typekey.PhoneCountryCode phoneCountry) {
    ___self.setDefaultPhoneCountry(phoneCountry);
  }

  /**
   * Overwrites all four preferences with system defaults, even values already set.
   */
  public static void initPreferences(entity.User ___self) {
    ___self.setLocale(LocaleUtil.getDefaultLocaleType());
    ___self.setLanguage(LocaleUtil.getDefaultLanguageType());
    ___self.setDefaultCountry(LocaleUtil.getDefaultCountry());
    ___self.setDefaultPhoneCountry(PhoneUtil.getDefaultPhoneCountryCode());
  }

  static {
    manifold.internal.runtime.Bootstrap.init();
  }
}
