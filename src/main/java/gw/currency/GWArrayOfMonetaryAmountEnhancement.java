/*
 * Sums or averages an array of monetary amounts. sum hands the array and the default currency to
 * the core enhancement. average converts the array to a list and reuses the iterable average with
 * an identity selector.
 */
package gw.currency;

public class GWArrayOfMonetaryAmountEnhancement {
  
  private static gw.pl.currency.MonetaryAmount[] ENHANCED$TYPE;
  
  public static gw.pl.currency.MonetaryAmount sum(gw.pl.currency.MonetaryAmount[] thiz) {
    return gw.currency.GWArrayOfMonetaryAmountCoreEnhancement.sum(thiz, gw.api.util.CurrencyUtil.getDefaultCurrency());
  }
  
  public static gw.pl.currency.MonetaryAmount average(gw.pl.currency.MonetaryAmount[] thiz) {
    // For example, amounts of 10 and 20 give a sum of 30, divided by a count of 2, which yields
    // 15. The selector only casts each element back to MonetaryAmount.
    return gw.currency.GWIterableMonetaryAmountSumEnhancement.average(gw.lang.enhancements.CoreArrayEnhancement.toList(thiz), new gw.lang.reflect.LazyTypeResolver(() -> gw.lang.reflect.TypeSystem.getByFullName("gw.pl.currency.MonetaryAmount", "_default_")), new gw.lang.function.Function1() {
      @java.lang.Override
      public final java.lang.Object invoke(java.lang.Object amt) {
        return (gw.pl.currency.MonetaryAmount)amt;
      }
    });
  }
  
  static {
    manifold.internal.runtime.Bootstrap.init();
  }
}
