// Stand-in for the host's core date enhancement: month names and business-day arithmetic.
package gw.util;

import gw.api.util.DateUtil;
import gw.api.util.LocaleUtil;

import java.time.Month;
import java.time.format.TextStyle;
import java.util.Date;

public class GWBaseDateCoreEnhancement {
  /** The full name of the month in the current locale, January being 1. */
  public static String getMonthName(int month) {
    return Month.of(month).getDisplayName(TextStyle.FULL, LocaleUtil.getCurrentLocale().getJavaLocale());
  }

  public static Date addBusinessDays(Date date, int days) {
    return DateUtil.addBusinessDays(date, days);
  }
}
