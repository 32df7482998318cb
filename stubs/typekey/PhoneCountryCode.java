// Stand-in for the host's PhoneCountryCode typelist: codes are the two-letter region codes of libphonenumber; ZZ is an unknown region, UNPARSEABLE a number that did not parse.
package typekey;

import gw.entity.TypeKey;

public final class PhoneCountryCode extends TypeKey {
  public static final PhoneCountryCode TC_US = new PhoneCountryCode("US");
  public static final PhoneCountryCode TC_CA = new PhoneCountryCode("CA");
  public static final PhoneCountryCode TC_GB = new PhoneCountryCode("GB");
  public static final PhoneCountryCode TC_FR = new PhoneCountryCode("FR");
  public static final PhoneCountryCode TC_DE = new PhoneCountryCode("DE");
  public static final PhoneCountryCode TC_JP = new PhoneCountryCode("JP");
  public static final PhoneCountryCode TC_ZZ = new PhoneCountryCode("ZZ");
  public static final PhoneCountryCode TC_UNPARSEABLE = new PhoneCountryCode("UNPARSEABLE");

  private PhoneCountryCode(String code) {
    super(code);
  }
}
