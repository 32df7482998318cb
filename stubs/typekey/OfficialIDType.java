// Stand-in for the host's OfficialIDType typelist: the kinds of official ID that a contact holds.
package typekey;

import gw.entity.TypeKey;

public final class OfficialIDType extends TypeKey {
  public static final OfficialIDType TC_BUREAUID = new OfficialIDType("BureauID");
  public static final OfficialIDType TC_DOLID = new OfficialIDType("DOLID");
  public static final OfficialIDType TC_DUNS = new OfficialIDType("DUNS");
  public static final OfficialIDType TC_FEIN = new OfficialIDType("FEIN");
  public static final OfficialIDType TC_NCCIID = new OfficialIDType("NCCIID");
  public static final OfficialIDType TC_SSN = new OfficialIDType("SSN");
  public static final OfficialIDType TC_STAX = new OfficialIDType("STAX");
  public static final OfficialIDType TC_STUN = new OfficialIDType("STUN");
  public static final OfficialIDType TC_TUNS = new OfficialIDType("TUNS");

  private OfficialIDType(String code) {
    super(code);
  }
}
