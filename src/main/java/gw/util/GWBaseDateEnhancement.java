/*
 * Date formatting helpers: the current system time as a medium date plus a short time, a short UI
 * style, combined date/time formatting, and month names. formatDate and formatTime throw on a null
 * date, then call formatDateTime with the other component left null.
 */
package gw.util;

import com.guidewire.pl.system.dependency.PLDependencies;
import com.guidewire.pl.system.util.SystemClock;

import gw.api.util.DateUtil;
import gw.api.util.StringUtil;
import gw.config.CommonServices;
import gw.i18n.DateTimeFormat;

import java.util.Date;

import manifold.internal.runtime.Bootstrap;

public class GWBaseDateEnhancement {
  private static Date ENHANCED$TYPE;

  static {
    Bootstrap.init();
  }

  public static String now() {
    SystemClock systemClock = PLDependencies.getSystemClock();
    // The time comes from the platform SystemClock. A null clock leaves now null.
    Date now = systemClock == null ? null
        : systemClock.getDateTime();
    // The medium date and the short time are joined by a single space.
    return CommonServices.getCoercionManager().formatDate(now, "medium") + " " + CommonServices.getCoercionManager().formatTime(now, "short");
  }

  public static String formatToUIStyle(Date value) {
    return StringUtil.formatDate(value, "short");
  }

  public static String formatDateTime(Date value, DateTimeFormat dateComponent, DateTimeFormat timeComponent) {
    // A null date component gives time-only text and a null time component gives date-only text.
    // When both are set, the output is the date, a space, then the time. Each DateTimeFormat is
    // passed on as its toString value, or as null when it is null.
    if (dateComponent == null) {
      DateTimeFormat format = timeComponent;
      return StringUtil.formatTime(value, (!((Object) format instanceof String) && format != null) ? format.toString() : (String) (Object) format);
    }
    if (timeComponent == null) {
      DateTimeFormat format = dateComponent;
      return StringUtil.formatDate(value, (!((Object) format instanceof String) && format != null) ? format.toString() : (String) (Object) format);
    }
    StringBuilder builder = new StringBuilder();
    DateTimeFormat dateFormat = dateComponent;
    builder.append(StringUtil.formatDate(value, (!((Object) dateFormat instanceof String) && dateFormat != null) ? dateFormat.toString() : (String) (Object) dateFormat))
        .append(" ");
    DateTimeFormat timeFormat = timeComponent;
    return builder.append(StringUtil.formatTime(value, (!((Object) timeFormat instanceof String) && timeFormat != null) ? timeFormat.toString() : (String) (Object) timeFormat)).toString();
  }

  public static String formatDate(Date value, DateTimeFormat dateFormat) {
    if (value == null)
      throw new NullPointerException();
    return formatDateTime(value, dateFormat, null);
  }

  public static String formatTime(Date value, DateTimeFormat timeFormat) {
    if (value == null)
      throw new NullPointerException();
    return formatDateTime(value, null, timeFormat);
  }

  public static String getMonthName(Date value) {
    // The month number from DateUtil is turned into a name by GWBaseDateCoreEnhancement.
    return GWBaseDateCoreEnhancement.getMonthName(DateUtil.getMonth(value));
  }
}
