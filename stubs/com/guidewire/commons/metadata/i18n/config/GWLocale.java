// Stand-in for the host's configured locale: its number and currency formats come from ICU4J.
package com.guidewire.commons.metadata.i18n.config;

import java.util.Locale;

public class GWLocale {
  private final Locale javaLocale;

  public GWLocale(Locale javaLocale) {
    this.javaLocale = javaLocale;
  }

  public Locale getJavaLocale() {
    return javaLocale;
  }

  /** The format that shows exactly that many fraction digits. */
  public GWNumberFormat getNumberFormat(int scale) {
    return new GWNumberFormat(javaLocale, scale);
  }

  public GWCurrencyFormat getCurrencyFormat(String currencyCode) {
    return new GWCurrencyFormat(javaLocale, currencyCode);
  }
}
