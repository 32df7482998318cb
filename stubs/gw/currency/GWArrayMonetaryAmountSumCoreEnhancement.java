// Stand-in for the host's core sum and average over an array mapped to monetary amounts.
package gw.currency;

import gw.lang.function.IFunction1;
import gw.lang.reflect.LazyTypeResolver;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;
import java.util.Arrays;

import typekey.Currency;

public class GWArrayMonetaryAmountSumCoreEnhancement {
  public static MonetaryAmount sum(Object[] array, Currency currency, IFunction1 mapper) {
    return GWIterableMonetaryAmountSumCoreEnhancement.sum(Arrays.asList(array), currency, mapper);
  }

  /** The sum divided by the number of elements. */
  public static MonetaryAmount average(Object[] array, LazyTypeResolver typeT, Currency currency, IFunction1 mapper) {
    return sum(array, currency, mapper).divide(BigDecimal.valueOf(array.length));
  }
}
