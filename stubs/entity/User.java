// Stand-in for the host's User entity: a plain bean; User.util reaches the current user.
package entity;

import gw.api.community.PublicUserUtil;

import java.util.HashSet;
import java.util.Set;

import typekey.Country;
import typekey.LanguageType;
import typekey.LocaleType;
import typekey.PhoneCountryCode;

public class User extends KeyableBean {
  public static final PublicUserUtil util = new PublicUserUtil();

  private final Set<String> permissions = new HashSet<>();
  private LanguageType language;
  private LocaleType locale;
  private Country defaultCountry;
  private PhoneCountryCode defaultPhoneCountry;

  /** Grants a permission, named as its perm stand-in asks for it, e.g. "Holiday.create". */
  public void grantPermission(String permission) {
    permissions.add(permission);
  }

  public boolean hasPermission(String permission) {
    return permissions.contains(permission);
  }

  public LanguageType getLanguage() {
    return language;
  }

  public void setLanguage(LanguageType language) {
    this.language = language;
  }

  public LocaleType getLocale() {
    return locale;
  }

  public void setLocale(LocaleType locale) {
    this.locale = locale;
  }

  public Country getDefaultCountry() {
    return defaultCountry;
  }

  public void setDefaultCountry(Country defaultCountry) {
    this.defaultCountry = defaultCountry;
  }

  public PhoneCountryCode getDefaultPhoneCountry() {
    return defaultPhoneCountry;
  }

  public void setDefaultPhoneCountry(PhoneCountryCode defaultPhoneCountry) {
    this.defaultPhoneCountry = defaultPhoneCountry;
  }
}
