/*
 * Narrows a contact to one of seven subtypes. Each method returns the contact itself when it is an
 * instance of that subtype, and null otherwise. Every method is marked deprecated with a typeis
 * expression that makes the same test, and Bootstrap.init() runs first in the static initializer.
 */
package gw.pl.contact.entity;

import entity.Contact;

import manifold.internal.runtime.Bootstrap;

public class GWContactSubtypeEnhancement {
  private static Contact ENHANCED$TYPE;

  static {
    Bootstrap.init();
  }

  @gw.lang.Deprecated(value="Use instead: ( obj typeis Company ? obj : null )", version="")
  public static entity.Company getCompany(entity.Contact thiz) {
    // instanceof is false for null, so a null thiz yields null instead of an exception. Any
    // subclass of the target type also passes the test.
    return thiz instanceof entity.Company ? (entity.Company) thiz : null;
  }
  
  @gw.lang.Deprecated(value="Use instead: ( obj typeis CompanyVendor ? obj : null )", version="")
  public static entity.CompanyVendor getCompanyVendor(entity.Contact thiz) {
    return thiz instanceof entity.CompanyVendor ? (entity.CompanyVendor) thiz : null;
  }
  
  @gw.lang.Deprecated(value="Use instead: ( obj typeis LegalVenue ? obj : null )", version="")
  public static entity.LegalVenue getLegalVenue(entity.Contact thiz) {
    return thiz instanceof entity.LegalVenue ? (entity.LegalVenue) thiz : null;
  }
  
  @gw.lang.Deprecated(value="Use instead: ( obj typeis Person ? obj : null )", version="")
  public static entity.Person getPerson(entity.Contact thiz) {
    return thiz instanceof entity.Person ? (entity.Person) thiz : null;
  }
  
  @gw.lang.Deprecated(value="Use instead: ( obj typeis PersonVendor ? obj : null )", version="")
  public static entity.PersonVendor getPersonVendor(entity.Contact thiz) {
    return thiz instanceof entity.PersonVendor ? (entity.PersonVendor) thiz : null;
  }
  
  @gw.lang.Deprecated(value="Use instead: ( obj typeis Place ? obj : null )", version="")
  public static entity.Place getPlace(entity.Contact thiz) {
    return thiz instanceof entity.Place ? (entity.Place) thiz : null;
  }
  
  @gw.lang.Deprecated(value="Use instead: ( obj typeis UserContact ? obj : null )", version="")
  public static entity.UserContact getUserContact(entity.Contact thiz) {
    // Callers must check the result for null, since each method signals a non-matching subtype
    // only that way.
    return thiz instanceof entity.UserContact ? (entity.UserContact) thiz : null;
  }
  
}
