package gw.util;

import com.guidewire.commons.metadata.i18n.config.GWCurrencyFormat;
import com.guidewire.commons.metadata.i18n.config.GWLocale;

import gw.api.financials.IMoney;
import gw.api.util.LocaleUtil;

import java.math.BigDecimal;

import manifold.internal.runtime.Bootstrap;

import typekey.Currency;

public class GWBaseIMoneyEnhancement {
  private static IMoney ENHANCED$TYPE;

  static {
    Bootstrap.init();
  }

  /**
   * Renders the amount with the current locale's format for the money's currency code; a null
   * value gives null.
   */
  public static String getDisplayValue(IMoney value) {
    String result;
    if (value != null) {
      IMoney iMoney = value;
      GWLocale currentLocale = LocaleUtil.getCurrentLocale();
      IMoney money = iMoney;
      Currency currency = money == null ? (Currency) null : money.getCurrency();
      GWCurrencyFormat currencyFormat = currentLocale.getCurrencyFormat((currency == null ? (String) null : currency.getCode()));
      IMoney moneyAmount = iMoney;
      // The false argument is passed through to render unchanged.
      result = currencyFormat.render((moneyAmount == null ? (BigDecimal) null : moneyAmount.getAmount()), false);
    } else
      result = (String) null;
    return result;
  }
}
