// Stand-in for the host's locale helpers: the current locale, the host's default en_US.
package gw.api.util;

import com.guidewire.commons.metadata.i18n.config.GWLocale;

import java.util.Locale;

public class LocaleUtil {
  private static final GWLocale CURRENT_LOCALE = new GWLocale(Locale.US);

  public static GWLocale getCurrentLocale() {
    return CURRENT_LOCALE;
  }
}
