/*
 * Checks the sum and average enhancements for monetary amounts, both on arrays and iterables of
 * amounts and on arrays and iterables of other values mapped to amounts by a selector. AMOUNTS and
 * PRICES hold the same three dollar values, so every form is expected to give the same total and
 * the same average.
 */
package gw.currency;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import typekey.Currency;

class CurrencyEnhancementsTest {
  private static MonetaryAmount usd(String amount) {
    return new MonetaryAmount(new BigDecimal(amount), Currency.TC_USD);
  }

  /**
   * The expected sum is 10 + 15.50 + 5 = 30.50, and the average is 30.50 / 3 = 10.1666..., which
   * the average methods give back as 10.17.
   */
  private static final MonetaryAmount[] AMOUNTS = {usd("10"), usd("15.50"), usd("5")};
  private static final String[] PRICES = {"10", "15.50", "5"};

  @Test
  void sumsAndAveragesInTheDefaultCurrency() {
    List<MonetaryAmount> list = Arrays.asList(AMOUNTS);
    assertEquals(usd("30.50"), GWArrayOfMonetaryAmountEnhancement.sum(AMOUNTS));
    assertEquals(usd("10.17"), GWArrayOfMonetaryAmountEnhancement.average(AMOUNTS));
    assertEquals(usd("30.50"), GWIterableOfMonetaryAmountEnhancement.sum(list));
    assertEquals(usd("10.17"), GWIterableOfMonetaryAmountEnhancement.average(list));
    // Even with no elements, the sum is an amount with a currency, and that currency is USD.
    assertEquals(Currency.TC_USD, GWIterableOfMonetaryAmountEnhancement.sum(Arrays.asList()).getCurrency());
  }

  @Test
  void sumsAndAveragesThroughASelector() {
    // The average forms take a resolver for the element type while sum does not; the elements are
    // Strings because the selector casts each one to String.
    LazyTypeResolver stringType = new LazyTypeResolver(() -> TypeSystem.get(String.class));
    assertEquals(usd("30.50"), GWArrayMonetaryAmountSumEnhancement.sum(PRICES, price -> usd((String) price)));
    assertEquals(usd("10.17"), GWArrayMonetaryAmountSumEnhancement.average(PRICES, stringType, price -> usd((String) price)));
    assertEquals(usd("30.50"), GWIterableMonetaryAmountSumEnhancement.sum(Arrays.asList(PRICES), price -> usd((String) price)));
    assertEquals(usd("10.17"), GWIterableMonetaryAmountSumEnhancement.average(Arrays.asList(PRICES), stringType, price -> usd((String) price)));
  }
}
