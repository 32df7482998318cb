// Stand-in for the host's date helpers: calendar arithmetic in the JVM's time zone.
package gw.api.util;

import com.guidewire.pl.system.dependency.PLDependencies;

import gw.api.system.BooleanParameterKey;
import gw.api.system.PLConfigParameters;

import java.util.Calendar;
import java.util.Date;

public class DateUtil {
  /** Whether each day of the week is a business day, Sunday first. */
  private static final BooleanParameterKey[] BUSINESS_DAY_BY_WEEKDAY = {PLConfigParameters.IsSundayBusinessDay,
      PLConfigParameters.IsMondayBusinessDay, PLConfigParameters.IsTuesdayBusinessDay, PLConfigParameters.IsWednesdayBusinessDay,
      PLConfigParameters.IsThursdayBusinessDay, PLConfigParameters.IsFridayBusinessDay, PLConfigParameters.IsSaturdayBusinessDay};

  /** Moves by that many business days (by the Is<Day>BusinessDay parameters), backwards when negative; the time of day stays. */
  public static Date addBusinessDays(Date date, int days) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    int step = days < 0 ? -1 : 1;
    for (int left = Math.abs(days); left > 0; ) {
      calendar.add(Calendar.DAY_OF_MONTH, step);
      if (isBusinessDay(calendar)) {
        left--;
      }
    }
    return calendar.getTime();
  }

  public static Date addHours(Date date, int hours) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    calendar.add(Calendar.HOUR_OF_DAY, hours);
    return calendar.getTime();
  }

  /** Now, by the system clock. */
  public static Date currentDate() {
    return PLDependencies.getSystemClock().getDateTime();
  }

  /** The month, January being 1. */
  public static int getMonth(Date date) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    return calendar.get(Calendar.MONTH) + 1;
  }

  private static boolean isBusinessDay(Calendar calendar) {
    return BUSINESS_DAY_BY_WEEKDAY[calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY].getValue();
  }
}
