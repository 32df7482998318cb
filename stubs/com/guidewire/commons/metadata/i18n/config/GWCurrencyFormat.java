// Stand-in for the host's configured currency format: ICU4J's currency format of a locale.
package com.guidewire.commons.metadata.i18n.config;

import com.ibm.icu.text.NumberFormat;
import com.ibm.icu.util.Currency;

import java.math.BigDecimal;
import java.util.Locale;

public class GWCurrencyFormat {
  private final Locale locale;
  private final String currencyCode;

  GWCurrencyFormat(Locale locale, String currencyCode) {
    this.locale = locale;
    this.currencyCode = currencyCode;
  }

  /** The amount with the currency's symbol, or as a plain number in the currency's digits when excludeSymbol. */
  public String render(BigDecimal amount, boolean excludeSymbol) {
    Currency currency = Currency.getInstance(currencyCode.toUpperCase(Locale.ROOT));
    NumberFormat format = excludeSymbol ? NumberFormat.getNumberInstance(locale) : NumberFormat.getCurrencyInstance(locale);
    format.setCurrency(currency);
    format.setMinimumFractionDigits(currency.getDefaultFractionDigits());
    format.setMaximumFractionDigits(currency.getDefaultFractionDigits());
    return format.format(amount);
  }
}
