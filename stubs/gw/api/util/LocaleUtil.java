// Stand-in for the host's locale helpers: the current locale and the default language, the host's default en_US.
package gw.api.util;

import com.guidewire.commons.metadata.i18n.config.GWLanguage;
import com.guidewire.commons.metadata.i18n.config.GWLocale;

import entity.User;

import gw.entity.TypeKey;

import java.util.Locale;

import typekey.Country;
import typekey.LanguageType;
import typekey.LocaleType;

public class LocaleUtil {
  private static final GWLocale CURRENT_LOCALE = new GWLocale(Locale.US);

  /**
   * Always en_US in this stub, unlike the host, which gives the locale of the current user or
   * request.
   */
  public static GWLocale getCurrentLocale() {
    return CURRENT_LOCALE;
  }

  public static LanguageType getDefaultLanguageType() {
    return LanguageType.TC_EN_US;
  }

  /** Null gives null. */
  public static LanguageType toLanguageType(GWLanguage language) {
    return language == null ? null : TypeKey.byCode(LanguageType.class, language.getCode());
  }

  /** Null gives null. */
  public static GWLanguage toLanguage(LanguageType language) {
    return language == null ? null : new GWLanguage(language.getCode());
  }

  /** The locale type of the default locale. */
  public static LocaleType getDefaultLocaleType() {
    return TypeKey.byCode(LocaleType.class, CURRENT_LOCALE.getJavaLocale().toString());
  }

  /** The country of the default locale. */
  public static Country getDefaultCountry() {
    return TypeKey.byCode(Country.class, CURRENT_LOCALE.getJavaLocale().getCountry());
  }

  /** The country of the current user's locale, else the default country. */
  public static Country getUserDefaultCountry() {
    User user = User.util.getCurrentUser();
    LocaleType locale = user == null ? null : user.getLocale();
    return locale == null ? getDefaultCountry() : TypeKey.byCode(Country.class, locale.getCode().substring(locale.getCode().indexOf('_') + 1));
  }
}
