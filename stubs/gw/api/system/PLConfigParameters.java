// Stand-in for the host's platform configuration parameters, each holding the host's usual default.
package gw.api.system;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class PLConfigParameters {
  public static final ParameterKey<Integer> BatchProcessHistoryPurgeDaysOld = new ParameterKey<>("BatchProcessHistoryPurgeDaysOld", 45);
  public static final ParameterKey<Integer> InstrumentedWorkerInfoPurgeDaysOld = new ParameterKey<>("InstrumentedWorkerInfoPurgeDaysOld", 45);
  public static final ParameterKey<Date> BusinessDayDemarcation = new ParameterKey<>("BusinessDayDemarcation", timeOfDay(8));
  public static final ParameterKey<Date> BusinessDayStart = new ParameterKey<>("BusinessDayStart", timeOfDay(8));
  public static final ParameterKey<Date> BusinessDayEnd = new ParameterKey<>("BusinessDayEnd", timeOfDay(17));
  /** A code of typekey.Weekdays. */
  public static final ParameterKey<String> BusinessWeekEnd = new ParameterKey<>("BusinessWeekEnd", "friday");
  public static final BooleanParameterKey IsSundayBusinessDay = new BooleanParameterKey("IsSundayBusinessDay", false);
  public static final BooleanParameterKey IsMondayBusinessDay = new BooleanParameterKey("IsMondayBusinessDay", true);
  public static final BooleanParameterKey IsTuesdayBusinessDay = new BooleanParameterKey("IsTuesdayBusinessDay", true);
  public static final BooleanParameterKey IsWednesdayBusinessDay = new BooleanParameterKey("IsWednesdayBusinessDay", true);
  public static final BooleanParameterKey IsThursdayBusinessDay = new BooleanParameterKey("IsThursdayBusinessDay", true);
  public static final BooleanParameterKey IsFridayBusinessDay = new BooleanParameterKey("IsFridayBusinessDay", true);
  public static final BooleanParameterKey IsSaturdayBusinessDay = new BooleanParameterKey("IsSaturdayBusinessDay", false);
  public static final BooleanParameterKey ClusteringEnabled = new BooleanParameterKey("ClusteringEnabled", false);
  public static final BooleanParameterKey PhoneNumberStrictValidation = new BooleanParameterKey("PhoneNumberStrictValidation", false);
  public static final BooleanParameterKey SingleSignOnAuthenticationEnabled = new BooleanParameterKey("SingleSignOnAuthenticationEnabled", false);

  private static Date timeOfDay(int hour) {
    return new GregorianCalendar(1970, Calendar.JANUARY, 1, hour, 0).getTime();
  }
}
