// Stand-in for the host's LanguageType typelist: codes are language_COUNTRY locale names.
package typekey;

import gw.entity.TypeKey;

public final class LanguageType extends TypeKey {
  public static final LanguageType TC_EN_US = new LanguageType("en_US");
  public static final LanguageType TC_FR_FR = new LanguageType("fr_FR");
  public static final LanguageType TC_DE_DE = new LanguageType("de_DE");
  public static final LanguageType TC_JA_JP = new LanguageType("ja_JP");

  private LanguageType(String code) {
    super(code);
  }
}
