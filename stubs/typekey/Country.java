// Stand-in for the host's Country typelist: codes are ISO 3166 two-letter country codes.
package typekey;

import gw.entity.TypeKey;

/**
 * Only six countries here, unlike the host typelist, which has many more.
 */
public final class Country extends TypeKey {
  public static final Country TC_US = new Country("US");
  public static final Country TC_CA = new Country("CA");
  public static final Country TC_GB = new Country("GB");
  public static final Country TC_FR = new Country("FR");
  public static final Country TC_DE = new Country("DE");
  public static final Country TC_JP = new Country("JP");

  private Country(String code) {
    super(code);
  }
}
