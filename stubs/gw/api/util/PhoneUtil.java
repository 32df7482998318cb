// Stand-in for the host's phone helpers: parsing, formatting and validation hand on to libphonenumber.
package gw.api.util;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import entity.Contact;
import entity.Person;

import gw.api.util.phone.GWPhoneNumber;
import gw.api.util.phone.GWPhoneValidationResult;
import gw.entity.TypeKey;

import typekey.PhoneCountryCode;
import typekey.PrimaryPhoneType;

public class PhoneUtil {
  private static final PhoneNumberUtil LIB = PhoneNumberUtil.getInstance();

  /** The national format; no number gives null. */
  public static String format(PhoneCountryCode country, String number, String extension) {
    GWPhoneNumber phone = buildPhoneNumbers(country, number, extension);
    return phone == null ? null : phone.format(PhoneNumberFormat.NATIONAL);
  }

  /** The international format; no number gives null. */
  public static String formatIntl(PhoneCountryCode country, String number, String extension) {
    GWPhoneNumber phone = buildPhoneNumbers(country, number, extension);
    return phone == null ? null : phone.format(PhoneNumberFormat.INTERNATIONAL);
  }

  /**
   * No number gives null. A number without a country is read in the default phone country; its
   * country becomes that of its region (ZZ for a region not listed), and one that does not parse
   * keeps its text, with the country UNPARSEABLE.
   */
  public static GWPhoneNumber buildPhoneNumbers(PhoneCountryCode country, String number, String extension) {
    if (number == null || number.isBlank()) {
      return null;
    }
    try {
      PhoneNumber parsed = LIB.parse(number, regionOf(country)).clearExtension();
      String region = LIB.getRegionCodeForNumber(parsed);
      PhoneCountryCode code = TypeKey.byCode(PhoneCountryCode.class, region != null ? region : LIB.getRegionCodeForCountryCode(parsed.getCountryCode()));
      return new GWPhoneNumber(code != null ? code : PhoneCountryCode.TC_ZZ, LIB.getNationalSignificantNumber(parsed), extension, parsed);
    } catch (NumberParseException e) {
      return new GWPhoneNumber(PhoneCountryCode.TC_UNPARSEABLE, number, extension, null);
    }
  }

  /** The contact's phone of that type, or null; only a person has a mobile phone. */
  public static GWPhoneNumber getPrimaryPhoneNumberHelper(Contact contact, PrimaryPhoneType type) {
    if (PrimaryPhoneType.TC_HOME.equals(type)) {
      return buildPhoneNumbers(contact.getHomePhoneCountry(), contact.getHomePhone(), contact.getHomePhoneExtension());
    }
    if (PrimaryPhoneType.TC_WORK.equals(type)) {
      return buildPhoneNumbers(contact.getWorkPhoneCountry(), contact.getWorkPhone(), contact.getWorkPhoneExtension());
    }
    if (PrimaryPhoneType.TC_MOBILE.equals(type) && contact instanceof Person) {
      Person person = (Person) contact;
      return buildPhoneNumbers(person.getCellPhoneCountry(), person.getCellPhone(), person.getCellPhoneExtension());
    }
    return null;
  }

  /** Whether the text looks like a phone number at all: the library's parse does not reject it as no number. */
  public static boolean isViableNumber(String number) {
    try {
      LIB.parse(number, "ZZ");
      return true;
    } catch (NumberParseException e) {
      return e.getErrorType() != NumberParseException.ErrorType.NOT_A_NUMBER;
    }
  }

  /** The library's possibility check, or the reason that the number did not parse. */
  public static GWPhoneValidationResult isPossibleNumberWithReason(String number, PhoneCountryCode country) {
    try {
      switch (LIB.isPossibleNumberWithReason(LIB.parse(number, regionOf(country)))) {
        case IS_POSSIBLE:
        case IS_POSSIBLE_LOCAL_ONLY:
          return GWPhoneValidationResult.IS_POSSIBLE;
        case INVALID_COUNTRY_CODE:
          return GWPhoneValidationResult.INVALID_COUNTRY_CODE;
        case TOO_SHORT:
          return GWPhoneValidationResult.TOO_SHORT;
        case TOO_LONG:
          return GWPhoneValidationResult.TOO_LONG;
        default:
          return GWPhoneValidationResult.INVALID;
      }
    } catch (NumberParseException e) {
      switch (e.getErrorType()) {
        case INVALID_COUNTRY_CODE:
          return GWPhoneValidationResult.INVALID_COUNTRY_CODE;
        case TOO_SHORT_NSN:
        case TOO_SHORT_AFTER_IDD:
          return GWPhoneValidationResult.TOO_SHORT;
        case TOO_LONG:
          return GWPhoneValidationResult.TOO_LONG;
        default:
          return GWPhoneValidationResult.INVALID;
      }
    }
  }

  /** Whether the library finds the number valid in that country; one that does not parse is not. */
  public static boolean isValidNumber(String number, PhoneCountryCode country) {
    try {
      return LIB.isValidNumber(LIB.parse(number, regionOf(country)));
    } catch (NumberParseException e) {
      return false;
    }
  }

  /** Letters become the digits of a phone keypad. */
  public static String convertAlphaCharacters(String text) {
    return PhoneNumberUtil.convertAlphaCharactersInNumber(text);
  }

  /** The phone country of the default country. */
  public static PhoneCountryCode getDefaultPhoneCountryCode() {
    return TypeKey.byCode(PhoneCountryCode.class, LocaleUtil.getDefaultCountry().getCode());
  }

  /** The phone country of the current user's default country. */
  public static PhoneCountryCode getUserDefaultPhoneCountry() {
    return TypeKey.byCode(PhoneCountryCode.class, LocaleUtil.getUserDefaultCountry().getCode());
  }

  private static String regionOf(PhoneCountryCode country) {
    return (country != null ? country : getDefaultPhoneCountryCode()).getCode();
  }
}
