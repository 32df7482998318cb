/*
 * Exercises the contact enhancements. Each relationship set from one side is read back from both
 * ends. Every official ID type has its own setter and getter, reached by building method names
 * from the type key. Each subtype getter returns the same object when the contact is of that
 * subtype, and null when it is not.
 */
package gw.pl.contact.entity;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import entity.Company;
import entity.CompanyVendor;
import entity.Contact;
import entity.LegalVenue;
import entity.Person;
import entity.PersonVendor;

import gw.entity.TypeKey;

import org.junit.jupiter.api.Test;

import typekey.OfficialIDType;

class ContactEnhancementsTest {
  @Test
  void relationshipsReadBackOnBothSides() {
    Person ann = new Person();
    Person bob = new Person();
    Company acme = new Company();
    Company insurer = new Company();
    // Declared as a Company but built as a CompanyVendor; getCase on it must list the contacts
    // whose collection agency it is.
    Company agency = new CompanyVendor();
    GWContactRelationshipEnhancement.setPrimaryContact(acme, ann);
    GWContactRelationshipEnhancement.setThirdpartyinsurer(ann, insurer);
    GWContactRelationshipEnhancement.setCollectionAgency(bob, agency);
    GWPersonRelationshipEnhancement.setGuardian(bob, ann);
    GWPersonRelationshipEnhancement.setEmployer(ann, acme);
    // Two people share one employer, and getEmployees is checked with an order-sensitive array
    // comparison, so it must list them in the order they were set: ann, then bob.
    GWPersonRelationshipEnhancement.setEmployer(bob, acme);

    assertSame(ann, GWContactRelationshipEnhancement.getPrimaryContact(acme));
    assertArrayEquals(new Contact[] {acme}, GWContactRelationshipEnhancement.getPrimaryContactFor(ann));
    assertSame(insurer, GWContactRelationshipEnhancement.getThirdpartyinsurer(ann));
    assertArrayEquals(new Contact[] {ann}, GWCompanyRelationshipEnhancement.getThirdpartyinsured(insurer));
    assertSame(agency, GWContactRelationshipEnhancement.getCollectionAgency(bob));
    assertArrayEquals(new Contact[] {bob}, GWCompanyRelationshipEnhancement.getCase(agency));
    assertSame(ann, GWPersonRelationshipEnhancement.getGuardian(bob));
    assertArrayEquals(new Person[] {bob}, GWPersonRelationshipEnhancement.getWards(ann));
    assertSame(acme, GWPersonRelationshipEnhancement.getEmployer(bob));
    assertArrayEquals(new Person[] {ann, bob}, GWCompanyRelationshipEnhancement.getEmployees(acme));

    // The unset sides are checked too: a missing single link reads as null, and a missing reverse
    // list is an empty array, not null.
    assertNull(GWPersonRelationshipEnhancement.getGuardian(ann));
    assertEquals(0, GWPersonRelationshipEnhancement.getWards(bob).length);
    assertEquals(0, GWCompanyRelationshipEnhancement.getEmployees(insurer).length);
  }

  @Test
  void officialIDsAreKeptByType() throws Exception {
    Contact contact = new Contact();
    // A setter is looked up for every OfficialIDType by the name "set" + type + "OfficialID". A
    // type without such a method makes getMethod throw, which fails the test. Each ID value
    // contains its own type, so if two types were stored in the same slot, one of the read-backs
    // would show it.
    for (OfficialIDType type : TypeKey.allOf(OfficialIDType.class)) {
      GWContactOfficialIDEnhancement.class.getMethod("set" + type + "OfficialID", Contact.class, String.class).invoke(null, contact, "id " + type);
    }
    for (OfficialIDType type : TypeKey.allOf(OfficialIDType.class)) {
      // Each ID is read back in two ways, through Contact.getOfficialID and through the matching
      // generated getter, and both must give the value that was set for that type.
      assertEquals("id " + type, contact.getOfficialID(type));
      assertEquals("id " + type, GWContactOfficialIDEnhancement.class.getMethod("get" + type + "OfficialID", Contact.class).invoke(null, contact));
    }
  }

  @Test
  void subtypesNarrowOrGiveNull() {
    Contact vendor = new PersonVendor();
    Contact venue = new LegalVenue();
    // A PersonVendor counts as a Person and a LegalVenue counts as a Company, so these getters
    // hand back the same instance. The assertNull lines below cover subtypes that the objects are
    // not.
    assertSame(vendor, GWContactSubtypeEnhancement.getPerson(vendor));
    assertSame(vendor, GWContactSubtypeEnhancement.getPersonVendor(vendor));
    assertSame(venue, GWContactSubtypeEnhancement.getCompany(venue));
    assertSame(venue, GWContactSubtypeEnhancement.getLegalVenue(venue));
    assertNull(GWContactSubtypeEnhancement.getCompany(vendor));
    assertNull(GWContactSubtypeEnhancement.getUserContact(vendor));
    assertNull(GWContactSubtypeEnhancement.getCompanyVendor(venue));
    assertNull(GWContactSubtypeEnhancement.getPlace(venue));
  }
}
