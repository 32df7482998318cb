/*
 * Checks the phone enhancements on Contact and Person. Each phone is stored as three fields
 * (country, digits-only number, extension) and read back as national and international strings.
 * The tests cover copying a phone between slots, taking the country from a "+" prefix, the
 * primary-phone lookup, clearing with null, and null beans.
 */
package gw.api.domain;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import entity.Contact;
import entity.Person;

import gw.api.util.PhoneUtil;

import org.junit.jupiter.api.Test;

import typekey.PhoneCountryCode;
import typekey.PrimaryPhoneType;

class PhoneEnhancementsTest {
  @Test
  void contactPhonesFormatAndSetAsTriples() {
    Contact contact = new Contact();
    contact.setHomePhoneCountry(PhoneCountryCode.TC_US);
    // A US number given with dashes and extension 12 is the starting value for the home phone.
    contact.setHomePhone("650-253-0000");
    contact.setHomePhoneExtension("12");
    // The national form puts the area code in parentheses and appends " x12". The international
    // form keeps the dashes and adds the +1 prefix.
    assertEquals("(650) 253-0000 x12", GWContactEnhancement.getHomePhoneValue(contact));
    assertEquals("+1 650-253-0000 x12", GWContactEnhancement.getHomePhoneValueIntl(contact));
    GWContactEnhancement.setGWWorkPhone(contact, GWContactEnhancement.getGWHomePhone(contact));
    // The copied work phone stores the number as digits only, with the country and the extension
    // carried over.
    assertArrayEquals(new Object[] {PhoneCountryCode.TC_US, "6502530000", "12"},
        new Object[] {contact.getWorkPhoneCountry(), contact.getWorkPhone(), contact.getWorkPhoneExtension()});
    // The country argument is null, so the country comes from the +44 prefix and becomes GB.
    GWContactEnhancement.setGWFaxPhone(contact, PhoneUtil.buildPhoneNumbers(null, "+44 20 7031 3000", null));
    assertEquals(PhoneCountryCode.TC_GB, contact.getFaxPhoneCountry());
    // Read back, the national form gains a leading 0 that the international form lacks.
    assertEquals("020 7031 3000", GWContactEnhancement.getFaxPhoneValue(contact));
    assertEquals("+44 20 7031 3000", GWContactEnhancement.getFaxPhoneValueIntl(contact));
    assertEquals("6502530000", GWContactEnhancement.getGWWorkPhone(contact).getNationalNumber());

    // No primary phone type is set yet, so the primary value is null even though phones exist.
    assertNull(GWContactEnhancement.getPrimaryPhoneValueIntl(contact));
    contact.setPrimaryPhone(PrimaryPhoneType.TC_WORK);
    // Through the primary-phone path the extension is written as " ext. 12", not the " x12" seen
    // for the home phone.
    assertEquals("+1 650-253-0000 ext. 12", GWContactEnhancement.getPrimaryPhoneValueIntl(contact));

    GWContactEnhancement.setGWHomePhone(contact, null);
    // Setting null clears all three home fields, the country included.
    assertArrayEquals(new Object[3], new Object[] {contact.getHomePhoneCountry(), contact.getHomePhone(), contact.getHomePhoneExtension()});
    // The country is now null, so reading the home phone takes AU from the +61 prefix, and copying
    // it sets the work country to AU.
    contact.setHomePhone("+61 2 9374 4000");
    GWContactEnhancement.setGWWorkPhone(contact, GWContactEnhancement.getGWHomePhone(contact));
    assertEquals(PhoneCountryCode.TC_AU, contact.getWorkPhoneCountry());
    assertEquals("+61 2 9374 4000", GWContactEnhancement.getWorkPhoneValueIntl(contact));
    // Both a value getter and a GW phone getter return null for a null bean instead of throwing.
    assertNull(GWContactEnhancement.getHomePhoneValue(null));
    assertNull(GWContactEnhancement.getGWFaxPhone(null));
  }

  @Test
  void personCellPhone() {
    Person person = new Person();
    GWPersonEnhancement.setGWCellPhone(person, PhoneUtil.buildPhoneNumbers(PhoneCountryCode.TC_FR, "01 42 68 53 00", null));
    // The French number is stored without its national leading 0, and the extension stays null.
    assertArrayEquals(new Object[] {PhoneCountryCode.TC_FR, "142685300", null},
        new Object[] {person.getCellPhoneCountry(), person.getCellPhone(), person.getCellPhoneExtension()});
    assertEquals("01 42 68 53 00", GWPersonEnhancement.getCellPhoneValue(person));
    assertEquals("+33 1 42 68 53 00", GWPersonEnhancement.getCellPhoneValueIntl(person));
    person.setPrimaryPhone(PrimaryPhoneType.TC_MOBILE);
    // With MOBILE as primary type, the Contact enhancement reads the Person's cell phone. There is
    // no extension, so no suffix is added.
    assertEquals("+33 1 42 68 53 00", GWContactEnhancement.getPrimaryPhoneValueIntl(person));
    GWPersonEnhancement.setGWCellPhone(person, null);
    assertNull(GWPersonEnhancement.getGWCellPhone(person));
    // Clearing with null empties the country field as well as the number.
    assertNull(person.getCellPhoneCountry());
  }
}
