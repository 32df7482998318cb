/*
 * Static helpers give a user's language, locale, default country and default phone country code.
 * Each getter returns the value stored on the user, or a system default from LocaleUtil or
 * PhoneUtil when the user or its field is null. The setters write straight to the user without
 * that fallback. initPreferences overwrites all four fields with defaults at once.
 */
package gw.api.user;

import gw.api.util.LocaleUtil;
import gw.api.util.PhoneUtil;

public class GWUserEnhancement {

  private static entity.User ENHANCED$TYPE;

  public static typekey.LanguageType getUserLanguage(entity.User thiz) {
    // A null user and a null stored language both fall through to the system default, so this
    // getter never needs a non-null argument.
    if ((thiz == null ? null : thiz.getLanguage()) == null) {
      return LocaleUtil.getDefaultLanguageType();
    } else {
      return thiz.getLanguage();
    }
  }

  public static void setUserLanguage(entity.User thiz, typekey.LanguageType language) {
    // Unlike the getter, this dereferences thiz directly, so a null user throws
    // NullPointerException.
    thiz.setLanguage(language);
  }

  public static typekey.LocaleType getUserLocale(entity.User thiz) {
    if ((thiz == null ? null : thiz.getLocale()) == null) {
      return LocaleUtil.getDefaultLocaleType();
    } else {
      return thiz.getLocale();
    }
  }

  public static void setUserLocale(entity.User thiz, typekey.LocaleType locale) {
    thiz.setLocale(locale);
  }

  public static typekey.Country getUserDefaultCountry(entity.User thiz) {
    if ((thiz == null ? null : thiz.getDefaultCountry()) == null) {
      // The fallback calls LocaleUtil.getUserDefaultCountry, a different method from the
      // getDefaultCountry that initPreferences stores.
      return LocaleUtil.getUserDefaultCountry();
    } else {
      return thiz.getDefaultCountry();
    }
  }

  public static void setUserDefaultCountry(entity.User thiz, typekey.Country country) {
    thiz.setDefaultCountry(country);
  }

  public static typekey.PhoneCountryCode getUserDefaultPhoneCountry(entity.User thiz) {
    if ((thiz == null ? null : thiz.getDefaultPhoneCountry()) == null) {
      // The fallback is PhoneUtil.getUserDefaultPhoneCountry, while initPreferences stores
      // PhoneUtil.getDefaultPhoneCountryCode.
      return PhoneUtil.getUserDefaultPhoneCountry();
    } else {
      return thiz.getDefaultPhoneCountry();
    }
  }

  public static void setUserDefaultPhoneCountry(entity.User thiz, typekey.PhoneCountryCode phoneCountry) {
    thiz.setDefaultPhoneCountry(phoneCountry);
  }

  public static void initPreferences(entity.User thiz) {
    // Each setter replaces any value already on the user. Calling this on an existing user
    // discards its chosen preferences.
    thiz.setLocale(LocaleUtil.getDefaultLocaleType());
    thiz.setLanguage(LocaleUtil.getDefaultLanguageType());
    thiz.setDefaultCountry(LocaleUtil.getDefaultCountry());
    thiz.setDefaultPhoneCountry(PhoneUtil.getDefaultPhoneCountryCode());
  }

  static {
    manifold.internal.runtime.Bootstrap.init();
  }
}
