// Stand-in for the host's VacationStatusType typelist: whether a user is at work or on vacation.
package typekey;

import gw.entity.TypeKey;

public final class VacationStatusType extends TypeKey {
  public static final VacationStatusType TC_ATWORK = new VacationStatusType("atwork");
  public static final VacationStatusType TC_ONVACATION = new VacationStatusType("onvacation");

  private VacationStatusType(String code) {
    super(code);
  }
}
