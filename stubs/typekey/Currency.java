// Stand-in for the host's Currency typelist: codes are ISO 4217 codes in lower case.
package typekey;

import gw.entity.TypeKey;

public final class Currency extends TypeKey {
  public static final Currency TC_USD = new Currency("usd");
  public static final Currency TC_EUR = new Currency("eur");

  private Currency(String code) {
    super(code);
  }
}
