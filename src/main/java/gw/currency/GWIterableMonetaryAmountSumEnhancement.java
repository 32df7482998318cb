/*
 * Computes the sum or average of monetary amounts that a function picks from each element of an
 * Iterable. sum delegates to the core enhancement with the default currency. average divides that
 * sum by the element count.
 */
package gw.currency;

public class GWIterableMonetaryAmountSumEnhancement<T> {
  
  gw.lang.reflect.LazyTypeResolver typeparam$T;
  
  private static java.lang.Iterable ENHANCED$TYPE;
  
  public static gw.pl.currency.MonetaryAmount average(java.lang.Iterable thiz, gw.lang.reflect.LazyTypeResolver typeParam, gw.lang.function.IFunction1 select) {
    // The sum and the count come from two separate calls over thiz, so the Iterable must yield the
    // same elements each time. For example, 10, 20 and 30 give a sum of 60 and a count of 3, which
    // yields 20.
    return gw.currency.GWIterableMonetaryAmountSumEnhancement.sum(thiz, new gw.lang.function.Function1() {
      @java.lang.Override
      public final gw.pl.currency.MonetaryAmount invoke(java.lang.Object elt) {
        // Each selected value is cast, so a selector that returns a non-MonetaryAmount throws
        // ClassCastException.
        return (gw.pl.currency.MonetaryAmount)select.invoke(elt);
      }
    }).divide(java.math.BigDecimal.valueOf(gw.lang.enhancements.CoreIterableEnhancement.getCount(thiz, typeParam)));
  }
  
  public static gw.pl.currency.MonetaryAmount sum(java.lang.Iterable thiz, gw.lang.function.IFunction1 mapper) {
    return gw.currency.GWIterableMonetaryAmountSumCoreEnhancement.sum(thiz, gw.api.util.CurrencyUtil.getDefaultCurrency(), mapper);
  }
  
  static {
    manifold.internal.runtime.Bootstrap.init();
  }
}
