/*
 * Makes a DateRange step by business days: byBusinessDay installs a step block on the range
 * through a reflective setIncr call and returns that same range as its iterator.
 */
package gw.util;

import gw.api.util.DateUtil;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.function.Function1;
import gw.lang.function.IFunction1;

import java.util.Date;
import java.util.Iterator;

import manifold.internal.runtime.Bootstrap;

public class GWBaseDateRangeEnhancement {
  private static DateRange ENHANCED$TYPE;

  static {
    Bootstrap.init();
  }

  public static Iterator<Date> byBusinessDay( DateRange value) {
    Class c = DateRange.class;
    Class[] paramTypes = new Class[1];
    paramTypes[0] = IFunction1.class;
    Object[] args = new Object[1];
    args[0] = new BusinessDayStepBlock(value);
    // This changes the range that was passed in, and the returned iterator is that same object, so
    // every holder of the range sees the new stepping.
    GosuRuntimeMethods.invokeMethod(c, "setIncr", paramTypes, value, args);
    return value;
  }

  // Steps a date forward by the range's increment in business days
  public static class BusinessDayStepBlock extends Function1 {
    private final DateRange range;

    static {
      Bootstrap.init();
    }

    public BusinessDayStepBlock(DateRange range) {
      this.range = range;
    }

    public final  Object invoke( Object date) {
      // The increment is read on every call, so each step moves the date by the range's current
      // increment in business days. For example, an increment of 2 skips ahead two business days
      // per step.
      return DateUtil.addBusinessDays((Date) date, (Integer) GosuRuntimeMethods.invokeMethod(DateRange.class, "getIncrementAmount", new Class[0], this.range, new Object[0]));
    }
  }
}
