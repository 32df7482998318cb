/*
 * Gets and sets a contact's single related contact for three relationship codes, and lists the
 * contacts under the primary-contact-for code. The single-value getters fetch one CommonContact
 * and narrow it to Contact or Company. The setters store the given value under the same code, and
 * the list getter casts the returned array. Bootstrap.init() runs in the static initializer ahead
 * of every method.
 */
package gw.pl.contact.entity;

import entity.Contact;

import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.TypeSystem;

import manifold.internal.runtime.Bootstrap;

public class GWContactRelationshipEnhancement {
  private static Contact ENHANCED$TYPE;

  static {
    Bootstrap.init();
  }

  public static entity.Contact getPrimaryContact(entity.Contact thiz) {
    // Related contacts of another type are coerced at runtime
    entity.CommonContact result = thiz.getCommonContactByRelationship(typekey.ContactBidiRel.TC_PRIMARYCONTACT);
    // There are three cases: null comes back as null, a result already of the target type is cast
    // directly, and anything else goes through TypeAsTransformer.coerceValue. That call gets the
    // type resolved by its full name and the RuntimeCoercer.
    return result instanceof entity.Contact || result == null ? (entity.Contact) result : (entity.Contact) TypeAsTransformer.coerceValue(result,
          TypeSystem.getByFullName("entity.Contact", "_default_"), RuntimeCoercer.instance());
  }
  
  public static void setPrimaryContact(entity.Contact thiz, entity.Contact value) {
    thiz.setCommonContactByRelationship(typekey.ContactBidiRel.TC_PRIMARYCONTACT, value);
  }
  
  /**
   * The cast checks the array's runtime type, not its elements, so it throws ClassCastException
   * unless the returned array was created as Contact[] or a subtype array.
   */
  public static entity.Contact[] getPrimaryContactFor(entity.Contact thiz) {
    return (entity.Contact[])thiz.getCommonContactsByRelationship(typekey.ContactBidiRel.TC_PRIMARYCONTACTFOR);
  }
  
  public static entity.Company getThirdpartyinsurer(entity.Contact thiz) {
    entity.CommonContact result = thiz.getCommonContactByRelationship(typekey.ContactBidiRel.TC_THIRDPARTYINSURER);
    return result instanceof entity.Company || result == null ? (entity.Company) result : (entity.Company) TypeAsTransformer.coerceValue(result,
          TypeSystem.getByFullName("entity.Company", "_default_"), RuntimeCoercer.instance());
  }
  
  public static void setThirdpartyinsurer(entity.Contact thiz, entity.Company value) {
    thiz.setCommonContactByRelationship(typekey.ContactBidiRel.TC_THIRDPARTYINSURER, value);
  }
  
  public static entity.Company getCollectionAgency(entity.Contact thiz) {
    entity.CommonContact result = thiz.getCommonContactByRelationship(typekey.ContactBidiRel.TC_COLLECTIONAGENCY);
    return result instanceof entity.Company || result == null ? (entity.Company) result : (entity.Company) TypeAsTransformer.coerceValue(result,
          TypeSystem.getByFullName("entity.Company", "_default_"), RuntimeCoercer.instance());
  }
  
  public static void setCollectionAgency(entity.Contact thiz, entity.Company value) {
    thiz.setCommonContactByRelationship(typekey.ContactBidiRel.TC_COLLECTIONAGENCY, value);
  }
  
}
