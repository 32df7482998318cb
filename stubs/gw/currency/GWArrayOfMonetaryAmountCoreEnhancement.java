// Stand-in for the host's core sum over an array of monetary amounts.
package gw.currency;

import gw.pl.currency.MonetaryAmount;

import java.util.Arrays;

import typekey.Currency;

public class GWArrayOfMonetaryAmountCoreEnhancement {
  public static MonetaryAmount sum(MonetaryAmount[] array, Currency currency) {
    return GWIterableOfMonetaryAmountCoreEnhancement.sum(Arrays.asList(array), currency);
  }
}
