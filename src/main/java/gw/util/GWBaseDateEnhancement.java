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

  /**
   * Current system date in medium form, then a space, then the time in short form.
   */
  public static String now() {
    SystemClock systemClock = PLDependencies.getSystemClock();
    Date now = systemClock == null ? (Date) null
        : systemClock.getDateTime();
    return CommonServices.getCoercionManager().formatDate(now, "medium") + " " + CommonServices.getCoercionManager().formatTime(now, "short");
  }

  /**
   * Date only, in short style.
   */
  public static String formatToUIStyle(Date value) {
    return StringUtil.formatDate((Date) value, "short");
  }

  /**
   * A null dateComponent gives time only and a null timeComponent gives date only; with both
   * present the output is date, a space, then time.
   */
  public static String formatDateTime(Date value, DateTimeFormat dateComponent, DateTimeFormat timeComponent) {
    if (dateComponent == null) {
      DateTimeFormat format = timeComponent;
      // A format that is not already a String is passed on as its toString value.
      return StringUtil.formatTime((Date) value, (!((Object) format instanceof String) && format != null) ? ((Object) format).toString() : (String) (Object) format);
    }
    if (timeComponent == null) {
      DateTimeFormat format = dateComponent;
      return StringUtil.formatDate((Date) value, (!((Object) format instanceof String) && format != null) ? ((Object) format).toString() : (String) (Object) format);
    }
    StringBuilder builder = new StringBuilder();
    DateTimeFormat format = dateComponent;
    StringBuilder builder1 = builder.append(StringUtil.formatDate((Date) value, (!((Object) format instanceof String) && format != null) ? ((Object) format).toString() : (String) (Object) format))
        .append((Object) " ");
    DateTimeFormat format1 = timeComponent;
    return builder1.append(StringUtil.formatTime((Date) value, (!((Object) format1 instanceof String) && format1 != null) ? ((Object) format1).toString() : (String) (Object) format1)).toString();
  }

  /**
   * Passes a null time format so only the date part is produced; a null date throws.
   */
  public static String formatDate(Date value, DateTimeFormat dateFormat) {
    Date date = value;
    DateTimeFormat format = dateFormat;
    DateTimeFormat format1 = (DateTimeFormat) null;
    if (date == null)
      throw new NullPointerException();
    return formatDateTime(date, format, format1);
  }

  /**
   * Passes a null date format so only the time part is produced; a null date throws.
   */
  public static String formatTime(Date value, DateTimeFormat timeFormat) {
    Date date = value;
    DateTimeFormat format = (DateTimeFormat) null;
    DateTimeFormat format1 = timeFormat;
    if (date == null)
      throw new NullPointerException();
    return formatDateTime(date, format, format1);
  }

  public static String getMonthName(Date value) {
    return GWBaseDateCoreEnhancement.getMonthName(DateUtil.getMonth((Date) value));
  }
}
