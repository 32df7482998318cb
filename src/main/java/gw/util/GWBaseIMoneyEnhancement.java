/*
 * Renders an IMoney as display text using the current locale's currency format for the amount's
 * currency. Null money gives null.
 */
package gw.util;

import com.guidewire.commons.metadata.i18n.config.GWCurrencyFormat;
import com.guidewire.commons.metadata.i18n.config.GWLocale;

import gw.api.financials.IMoney;
import gw.api.util.LocaleUtil;

import manifold.internal.runtime.Bootstrap;

import typekey.Currency;

public class GWBaseIMoneyEnhancement {
  private static IMoney ENHANCED$TYPE;

  static {
    Bootstrap.init();
  }

  public static String getDisplayValue(IMoney value) {
    String result;
    if (value != null) {
      GWLocale currentLocale = LocaleUtil.getCurrentLocale();
      Currency currency = value.getCurrency();
      // A null currency passes a null code to getCurrencyFormat.
      GWCurrencyFormat currencyFormat = currentLocale.getCurrencyFormat((currency == null ? null : currency.getCode()));
      result = currencyFormat.render(value.getAmount(), false);
    } else
      result = null;
    return result;
  }
}
