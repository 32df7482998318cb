// Stand-in for the host's core sum over an Iterable mapped to monetary amounts.
package gw.currency;

import gw.lang.function.IFunction1;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;

import typekey.Currency;

public class GWIterableMonetaryAmountSumCoreEnhancement {
  /** Starts at zero in the currency; null amounts add nothing. */
  public static MonetaryAmount sum(Iterable iterable, Currency currency, IFunction1 mapper) {
    MonetaryAmount total = new MonetaryAmount(BigDecimal.ZERO, currency);
    for (Object element : iterable) {
      MonetaryAmount amount = (MonetaryAmount) mapper.invoke(element);
      if (amount != null) {
        total = total.add(amount);
      }
    }
    return total;
  }
}
