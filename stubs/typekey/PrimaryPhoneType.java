// Stand-in for the host's PrimaryPhoneType typelist: which of a contact's phones is the primary one.
package typekey;

import gw.entity.TypeKey;

public final class PrimaryPhoneType extends TypeKey {
  public static final PrimaryPhoneType TC_HOME = new PrimaryPhoneType("home");
  public static final PrimaryPhoneType TC_WORK = new PrimaryPhoneType("work");
  public static final PrimaryPhoneType TC_MOBILE = new PrimaryPhoneType("mobile");

  private PrimaryPhoneType(String code) {
    super(code);
  }
}
