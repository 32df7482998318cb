/*
 * Sums or averages an Iterable whose elements are themselves monetary amounts. average reuses the
 * selector-based average with an identity cast. sum goes straight to the core enhancement with the
 * default currency.
 */
package gw.currency;

public class GWIterableOfMonetaryAmountEnhancement {
  
  private static java.lang.Iterable ENHANCED$TYPE;
  
  public static gw.pl.currency.MonetaryAmount average(java.lang.Iterable thiz) {
    return gw.currency.GWIterableMonetaryAmountSumEnhancement.average(thiz, new gw.lang.reflect.LazyTypeResolver(() -> gw.lang.reflect.TypeSystem.getByFullName("gw.pl.currency.MonetaryAmount", "_default_")), new gw.lang.function.Function1() {
      @java.lang.Override
      public final java.lang.Object invoke(java.lang.Object amt) {
        // The cast is the whole selector, so any element that is not a MonetaryAmount throws
        // ClassCastException.
        return (gw.pl.currency.MonetaryAmount)amt;
      }
    });
  }
  
  public static gw.pl.currency.MonetaryAmount sum(java.lang.Iterable thiz) {
    // This bypasses the selector-based sum and calls the core enhancement for iterables of amounts
    // directly.
    return gw.currency.GWIterableOfMonetaryAmountCoreEnhancement.sum(thiz, gw.api.util.CurrencyUtil.getDefaultCurrency());
  }
  
  static {
    manifold.internal.runtime.Bootstrap.init();
  }
}
