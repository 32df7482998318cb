/*
 * Checks PhoneValidator against a Contact whose country and extension come from properties named
 * in the validator's parameters, along with the effect of the strict-validation setting. It also
 * checks that LicensePlate reports no errors for any state tried.
 */
package gw.api.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import entity.Contact;

import gw.api.system.PLConfigParameters;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import typekey.Country;
import typekey.PhoneCountryCode;
import typekey.State;

class ValidatorsTest {
  /**
   * Tells the validator which bean properties hold the country and the extension for the number
   * being checked.
   */
  private static final Map<Object, Object> PARAMS = Map.of("phonecountrycodeProperty", "HomePhoneCountry", "extensionProperty", "HomePhoneExtension");

  private static List<String> phoneErrors(String number, PhoneCountryCode country, String extension) {
    Contact contact = new Contact();
    contact.setHomePhoneCountry(country);
    contact.setHomePhoneExtension(extension);
    // Each call builds a new Contact, so calls do not share country or extension.
    return new PhoneValidator().validate(number, contact, PARAMS).getErrors();
  }

  @Test
  void phoneNumbersGetOneMessageEach() {
    // A valid number yields an empty list. Each failing case below yields exactly one message.
    assertEquals(List.of(), phoneErrors("650-253-0000", PhoneCountryCode.TC_US, "12"));
    assertEquals(List.of("Phone number 650 253 x22 is too short for US."), phoneErrors("650 253", PhoneCountryCode.TC_US, "ab"));
    assertEquals(List.of("Phone number 650 253 0000 1 is too long for US."), phoneErrors("650 253 0000 1", PhoneCountryCode.TC_US, ""));
    assertEquals(List.of("Phone number abc is not a phone number."), phoneErrors("abc", PhoneCountryCode.TC_US, null));
    // The +999 prefix contradicts the US country set on the contact, which gives the invalid
    // country code message.
    assertEquals(List.of("Phone number +999 650 253 0000 has an invalid country code for US."), phoneErrors("+999 650 253 0000", PhoneCountryCode.TC_US, null));
    // Input that fails as a US number gives no errors under these two codes.
    assertEquals(List.of(), phoneErrors("abc", PhoneCountryCode.TC_ZZ, null));
    assertEquals(List.of(), phoneErrors("abc", PhoneCountryCode.TC_UNPARSEABLE, null));
  }

  @Test
  void strictValidationRejectsAnInvalidPossibleNumber() {
    // Without strict mode this number passes.
    assertEquals(List.of(), phoneErrors("123 456 7890", PhoneCountryCode.TC_US, null));
    PLConfigParameters.PhoneNumberStrictValidation.setValue(true);
    try {
      assertEquals(List.of("Phone number 123 456 7890 is not valid for US."), phoneErrors("123 456 7890", PhoneCountryCode.TC_US, null));
    } finally {
      // The setting is shared by all tests, so it is reset in finally so that a failed assertion
      // cannot leave strict mode on for later tests.
      PLConfigParameters.PhoneNumberStrictValidation.setValue(false);
    }
  }

  /**
   * A minimal bean exposing the state and country getters for LicensePlate to read. The country is
   * fixed to US.
   */
  public static class Plate {
    private final State state;

    Plate(State state) {
      this.state = state;
    }

    public State getState() {
      return state;
    }

    public Country getCountry() {
      return Country.TC_US;
    }
  }

  @Test
  void licensePlatesHaveNoConstraintYet() {
    // A null state is tried too, and it also gives no errors.
    for (State state : new State[] {State.TC_CA, State.TC_MI, null}) {
      assertEquals(List.of(), new LicensePlate().validate("7ABC123", new Plate(state), Map.of()).getErrors());
    }
  }
}
