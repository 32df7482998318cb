// Stand-in for the host's locale helpers: the current locale and the default language, the host's default en_US.
package gw.api.util;

import com.guidewire.commons.metadata.i18n.config.GWLanguage;
import com.guidewire.commons.metadata.i18n.config.GWLocale;

import gw.entity.TypeKey;

import java.util.Locale;

import typekey.LanguageType;

public class LocaleUtil {
  private static final GWLocale CURRENT_LOCALE = new GWLocale(Locale.US);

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
}
