/*
 * Gets and sets a person's guardian and employer relations, and lists the persons under the ward
 * code. The single-value getters narrow the returned CommonContact to Person or Company, coercing
 * other types. The setters write the given value under the same relationship code.
 * Bootstrap.init() runs once in the static initializer before any method.
 */
package gw.pl.contact.entity;

import entity.Person;

import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.TypeSystem;

import manifold.internal.runtime.Bootstrap;

public class GWPersonRelationshipEnhancement {
  private static Person ENHANCED$TYPE;

  static {
    Bootstrap.init();
  }

  public static entity.Person getGuardian(entity.Person thiz) {
    // Related contacts of another type are coerced at runtime
    entity.CommonContact result = thiz.getCommonContactByRelationship(typekey.ContactBidiRel.TC_GUARDIAN);
    return result instanceof entity.Person || result == null ? (entity.Person) result : (entity.Person) TypeAsTransformer.coerceValue(result,
          TypeSystem.getByFullName("entity.Person", "_default_"), RuntimeCoercer.instance());
  }
  
  public static void setGuardian(entity.Person thiz, entity.Person value) {
    thiz.setCommonContactByRelationship(typekey.ContactBidiRel.TC_GUARDIAN, value);
  }
  
  /**
   * The array cast succeeds only when the returned array's runtime type is Person[] or a subtype
   * array. Its elements are not checked one by one.
   */
  public static entity.Person[] getWards(entity.Person thiz) {
    return (entity.Person[])thiz.getCommonContactsByRelationship(typekey.ContactBidiRel.TC_WARD);
  }
  
  public static entity.Company getEmployer(entity.Person thiz) {
    entity.CommonContact result = thiz.getCommonContactByRelationship(typekey.ContactBidiRel.TC_EMPLOYER);
    // A null result skips coercion and is returned as is.
    return result instanceof entity.Company || result == null ? (entity.Company) result : (entity.Company) TypeAsTransformer.coerceValue(result,
          TypeSystem.getByFullName("entity.Company", "_default_"), RuntimeCoercer.instance());
  }
  
  public static void setEmployer(entity.Person thiz, entity.Company value) {
    thiz.setCommonContactByRelationship(typekey.ContactBidiRel.TC_EMPLOYER, value);
  }
  
}
