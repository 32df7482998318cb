// Stand-in for the host's currency helpers: the default currency, the host's default USD.
package gw.api.util;

import typekey.Currency;

public class CurrencyUtil {
  /**
   * Always USD in this stub, unlike the host, which gives the configured default currency.
   */
  public static Currency getDefaultCurrency() {
    return Currency.TC_USD;
  }
}
