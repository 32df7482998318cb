/*
 * Checks the base enhancements for dates, comparators, collections, arrays, decimal and money
 * display, business-day ranges and integer ranges. The expected strings use US English
 * conventions, such as "3/9/26", "2:05 PM" and "$1,234.50", so they depend on the current locale.
 * STRING is the element type handed to the enhancements that need one.
 */
package gw.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import gw.api.financials.IMoney;
import gw.i18n.DateTimeFormat;
import gw.lang.function.IFunction1;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.pl.currency.MonetaryAmount;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.jupiter.api.Test;

import typekey.Currency;

class UtilEnhancementsTest {
  /**
   * Resolves the String type lazily, on first use, rather than when the class loads.
   */
  private static final LazyTypeResolver STRING = new LazyTypeResolver(() -> TypeSystem.get(String.class));

  private static Date date(int year, int month, int day, int hour, int minute) {
    // GregorianCalendar counts months from zero, hence month - 1; date(2026, 3, 9, 14, 5) is 9
    // March 2026 at 14:05 in the default time zone.
    return new GregorianCalendar(year, month - 1, day, hour, minute).getTime();
  }

  @Test
  void datesFormatInTheCurrentLocale() {
    Date date = date(2026, 3, 9, 14, 5);
    assertEquals("3/9/26", GWBaseDateEnhancement.formatToUIStyle(date));
    // A null style leaves out that half: MEDIUM with a null time gives only the date, and a null
    // date style with SHORT time gives only the time.
    assertEquals("Mar 9, 2026", GWBaseDateEnhancement.formatDateTime(date, DateTimeFormat.MEDIUM, null));
    assertEquals("2:05 PM", GWBaseDateEnhancement.formatDateTime(date, null, DateTimeFormat.SHORT));
    assertEquals("3/9/26 2:05 PM", GWBaseDateEnhancement.formatDateTime(date, DateTimeFormat.SHORT, DateTimeFormat.SHORT));
    assertEquals("March 9, 2026", GWBaseDateEnhancement.formatDate(date, DateTimeFormat.LONG));
    assertEquals("2:05 PM", GWBaseDateEnhancement.formatTime(date, DateTimeFormat.SHORT));
    // A null date is not turned into null or an empty string; the format methods throw
    // NullPointerException.
    assertThrows(NullPointerException.class, () -> GWBaseDateEnhancement.formatTime(null, DateTimeFormat.SHORT));
    assertThrows(NullPointerException.class, () -> GWBaseDateEnhancement.formatDate(null, DateTimeFormat.SHORT));
    assertEquals("March", GWBaseDateEnhancement.getMonthName(date));
  }

  @Test
  void nowReadsTheSystemClock() {
    String now = GWBaseDateEnhancement.now();
    // now() must be the MEDIUM date, a space, and then a short clock time with AM or PM.
    assertTrue(now.startsWith(GWBaseDateEnhancement.formatDate(new Date(), DateTimeFormat.MEDIUM) + " "), now);
    assertTrue(now.matches(".* \\d{1,2}:\\d{2}\\s[AP]M"), now);
  }

  @Test
  void mappedComparatorOrdersByTheMappedValue() {
    List<String> words = new ArrayList<>(Arrays.asList("ccc", "a", "bb"));
    // Each element is mapped through the function, and the results are compared in natural order:
    // the lengths 3, 1 and 2 sort the words as "a", "bb", "ccc".
    Comparator byLength = GWBaseComparatorEnhancement.map(Comparator.naturalOrder(), STRING,
        new LazyTypeResolver(() -> TypeSystem.get(Integer.class)), word -> ((String) word).length());
    words.sort(byLength);
    assertEquals(Arrays.asList("a", "bb", "ccc"), words);
  }

  @Test
  void collectionCountsAndSizes() {
    List<String> words = Arrays.asList("apple", "avocado", "banana");
    IFunction1 startsWithA = word -> ((String) word).startsWith("a");
    // "apple" and "avocado" start with "a", which gives 2. countMatches throws on a null
    // collection, whereas size and length treat null as 0.
    assertEquals(2, GWBaseCollectionEnhancement.countMatches(words, STRING, startsWithA));
    assertThrows(NullPointerException.class, () -> GWBaseCollectionEnhancement.countMatches(null, STRING, startsWithA));
    assertEquals(3, GWBaseCollectionEnhancement.getsize(words, STRING));
    assertEquals(3, GWBaseCollectionEnhancement.getlength(words, STRING));
    assertEquals(0, GWBaseCollectionEnhancement.getsize(null, STRING));
    assertEquals(0, GWBaseCollectionEnhancement.getlength(null, STRING));
  }

  @Test
  void makeArrayHasTheElementTypeAndTheInitialValue() {
    // The array is built with the resolved element type, so its class is String[], not Object[],
    // and all 3 slots hold the initial value.
    Object[] array = GWBaseArraysEnhancement.makeArray(STRING, "x", 3);
    assertSame(String[].class, array.getClass());
    assertArrayEquals(new String[]{"x", "x", "x"}, array);
  }

  @Test
  void displayValuesFollowScaleAndCurrency() {
    // The decimal display keeps the number's own scale, so 1234.50 and 1234.5 differ. The money
    // display pads to the currency's two places: 1234.5 USD gives "$1,234.50" and 12 EUR gives
    // "€12.00". Null gives null in both cases.
    assertEquals("1,234.50", GWBaseBigDecimalEnhancement.getDisplayValue(new BigDecimal("1234.50")));
    assertEquals("1,234.5", GWBaseBigDecimalEnhancement.getDisplayValue(new BigDecimal("1234.5")));
    assertNull(GWBaseBigDecimalEnhancement.getDisplayValue(null));
    assertEquals("$1,234.50", GWBaseIMoneyEnhancement.getDisplayValue(new MonetaryAmount(new BigDecimal("1234.5"), Currency.TC_USD)));
    assertEquals("€12.00", GWBaseIMoneyEnhancement.getDisplayValue(new MonetaryAmount(new BigDecimal("12"), Currency.TC_EUR)));
    assertNull(GWBaseIMoneyEnhancement.getDisplayValue((IMoney) null));
  }

  @Test
  void byBusinessDaySkipsTheWeekend() {
    List<Integer> days = new ArrayList<>();
    // The range runs from 10 to 16 December 2026 and includes both ends; the 12th and 13th fall on
    // Saturday and Sunday and are skipped, leaving 10, 11, 14, 15, 16.
    GWBaseDateRangeEnhancement.byBusinessDay(new DateRange(date(2026, 12, 10, 0, 0), date(2026, 12, 16, 0, 0)))
        .forEachRemaining(d -> days.add(d.getDate()));
    assertEquals(Arrays.asList(10, 11, 14, 15, 16), days);
  }

  @Test
  void integerRanges() {
    List<Integer> all = new ArrayList<>();
    // range(1, 4) includes both ends. range(0, 10, 4) steps by 4 and stops before passing 10, so
    // it gives 0, 4, 8, because 12 is out.
    GWBaseIntegerEnhancement.range(1, 4).forEach(all::add);
    assertEquals(Arrays.asList(1, 2, 3, 4), all);
    List<Integer> stepped = new ArrayList<>();
    GWBaseIntegerEnhancement.range(0, 10, 4).forEach(stepped::add);
    assertEquals(Arrays.asList(0, 4, 8), stepped);
  }
}
