// Stand-in for the host's CharacterSet typelist: codes are Java charset names.
package typekey;

import gw.entity.TypeKey;

import java.util.List;

public final class CharacterSet extends TypeKey {
  public static final CharacterSet TC_UTF_8 = new CharacterSet("UTF-8");
  public static final CharacterSet TC_ISO_8859_1 = new CharacterSet("ISO-8859-1");

  private CharacterSet(String code) {
    super(code);
  }

  /** The typelist's keys; the stand-in has no retired keys, so both answers are the same. */
  public static List<CharacterSet> getTypeKeys(boolean includeRetired) {
    return allOf(CharacterSet.class);
  }
}
