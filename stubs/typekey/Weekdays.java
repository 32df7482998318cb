// Stand-in for the host's Weekdays typelist: codes are lower-case English day names.
package typekey;

import gw.entity.TypeKey;

public final class Weekdays extends TypeKey {
  public static final Weekdays TC_SUNDAY = new Weekdays("sunday");
  public static final Weekdays TC_MONDAY = new Weekdays("monday");
  public static final Weekdays TC_TUESDAY = new Weekdays("tuesday");
  public static final Weekdays TC_WEDNESDAY = new Weekdays("wednesday");
  public static final Weekdays TC_THURSDAY = new Weekdays("thursday");
  public static final Weekdays TC_FRIDAY = new Weekdays("friday");
  public static final Weekdays TC_SATURDAY = new Weekdays("saturday");

  private Weekdays(String code) {
    super(code);
  }

  /** The day with that code, or null. */
  public static Weekdays get(String code) {
    return byCode(Weekdays.class, code);
  }
}
