// Stand-in for the host's LocaleType typelist: codes are language_COUNTRY locale names, as for LanguageType.
package typekey;

import gw.entity.TypeKey;

public final class LocaleType extends TypeKey {
  public static final LocaleType TC_EN_US = new LocaleType("en_US");
  public static final LocaleType TC_FR_FR = new LocaleType("fr_FR");
  public static final LocaleType TC_DE_DE = new LocaleType("de_DE");
  public static final LocaleType TC_JA_JP = new LocaleType("ja_JP");

  private LocaleType(String code) {
    super(code);
  }
}
