// Stand-in for the host's money value: an amount in a currency.
package gw.api.financials;

import java.math.BigDecimal;

import typekey.Currency;

public interface IMoney {
  BigDecimal getAmount();

  Currency getCurrency();
}
