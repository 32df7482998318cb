// Stand-in for the host's ContactBidiRel typelist: each two-sided relationship between contacts, one code per side.
package typekey;

import gw.entity.TypeKey;

public final class ContactBidiRel extends TypeKey {
  public static final ContactBidiRel TC_PRIMARYCONTACT = new ContactBidiRel("primarycontact");
  public static final ContactBidiRel TC_PRIMARYCONTACTFOR = new ContactBidiRel("primarycontactfor");
  public static final ContactBidiRel TC_THIRDPARTYINSURER = new ContactBidiRel("thirdpartyinsurer");
  public static final ContactBidiRel TC_THIRDPARTYINSURED = new ContactBidiRel("thirdpartyinsured");
  public static final ContactBidiRel TC_COLLECTIONAGENCY = new ContactBidiRel("collectionagency");
  public static final ContactBidiRel TC_CASE = new ContactBidiRel("case");
  public static final ContactBidiRel TC_GUARDIAN = new ContactBidiRel("guardian");
  public static final ContactBidiRel TC_WARD = new ContactBidiRel("ward");
  public static final ContactBidiRel TC_EMPLOYER = new ContactBidiRel("employer");
  public static final ContactBidiRel TC_EMPLOYEE = new ContactBidiRel("employee");

  private ContactBidiRel(String code) {
    super(code);
  }
}
