/*
 * Sums or averages monetary amounts that a function picks from each array element. The system
 * default currency is looked up on each call and passed to the core enhancement, along with the
 * function.
 */
package gw.currency;

public class GWArrayMonetaryAmountSumEnhancement<T> {
  
  gw.lang.reflect.LazyTypeResolver typeparam$T;
  
  private static java.lang.Object[] ENHANCED$TYPE;
  
  public static gw.pl.currency.MonetaryAmount average(java.lang.Object[] thiz, gw.lang.reflect.LazyTypeResolver typeParam, gw.lang.function.IFunction1 select) {
    // The default currency is passed as an extra argument, so the core average receives it along
    // with the type resolver and selector.
    return gw.currency.GWArrayMonetaryAmountSumCoreEnhancement.average(thiz, typeParam, gw.api.util.CurrencyUtil.getDefaultCurrency(), select);
  }
  
  public static gw.pl.currency.MonetaryAmount sum(java.lang.Object[] thiz, gw.lang.function.IFunction1 mapper) {
    return gw.currency.GWArrayMonetaryAmountSumCoreEnhancement.sum(thiz, gw.api.util.CurrencyUtil.getDefaultCurrency(), mapper);
  }
  
  static {
    manifold.internal.runtime.Bootstrap.init();
  }
}
