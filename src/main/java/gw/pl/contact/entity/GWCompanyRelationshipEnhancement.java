/*
 * Looks up a company's related contacts for three fixed relationship codes. Each static method
 * takes the company as its first argument, thiz, and casts the returned array. Bootstrap.init()
 * runs in the static initializer before any of these methods.
 */
package gw.pl.contact.entity;

import entity.Company;

import manifold.internal.runtime.Bootstrap;

public class GWCompanyRelationshipEnhancement {
  private static Company ENHANCED$TYPE;

  static {
    Bootstrap.init();
  }

  public static entity.Person[] getEmployees(entity.Company thiz) {
    return (entity.Person[])thiz.getCommonContactsByRelationship(typekey.ContactBidiRel.TC_EMPLOYEE);
  }
  
  public static entity.Contact[] getThirdpartyinsured(entity.Company thiz) {
    return (entity.Contact[])thiz.getCommonContactsByRelationship(typekey.ContactBidiRel.TC_THIRDPARTYINSURED);
  }
  
  public static entity.Contact[] getCase(entity.Company thiz) {
    return (entity.Contact[])thiz.getCommonContactsByRelationship(typekey.ContactBidiRel.TC_CASE);
  }
  
}
