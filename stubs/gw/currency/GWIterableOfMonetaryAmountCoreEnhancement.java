// Stand-in for the host's core sum over an Iterable of monetary amounts.
package gw.currency;

import gw.pl.currency.MonetaryAmount;

import typekey.Currency;

public class GWIterableOfMonetaryAmountCoreEnhancement {
  public static MonetaryAmount sum(Iterable iterable, Currency currency) {
    return GWIterableMonetaryAmountSumCoreEnhancement.sum(iterable, currency, amount -> amount);
  }
}
