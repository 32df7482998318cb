// Stand-in for the host's phone number value: country, national number and extension, formatted by libphonenumber.
package gw.api.util.phone;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import typekey.PhoneCountryCode;

public class GWPhoneNumber {
  private static final PhoneNumberUtil LIB = PhoneNumberUtil.getInstance();

  private final PhoneCountryCode countryCode;
  private final String nationalNumber;
  private final String extension;
  /** The library's number, without the extension; null when the text did not parse. */
  private final PhoneNumber number;

  public GWPhoneNumber(PhoneCountryCode countryCode, String nationalNumber, String extension, PhoneNumber number) {
    this.countryCode = countryCode;
    this.nationalNumber = nationalNumber;
    this.extension = extension;
    this.number = number;
  }

  public PhoneCountryCode getCountryCode() {
    return countryCode;
  }

  public String getNationalNumber() {
    return nationalNumber;
  }

  public String getExtension() {
    return extension;
  }

  /** The number in that library format, then " x" and the extension; a number that did not parse as its text. */
  public String format(PhoneNumberFormat style) {
    String text = number == null ? nationalNumber : LIB.format(number, style);
    return extension == null || extension.isEmpty() ? text : text + " x" + extension;
  }

  /** The international format, the extension written with the prefix that the library has for the number's region. */
  public String formatIntlWithLocalizedExtension() {
    if (number == null || extension == null || extension.isEmpty()) {
      return format(PhoneNumberFormat.INTERNATIONAL);
    }
    return LIB.format(new PhoneNumber().mergeFrom(number).setExtension(extension), PhoneNumberFormat.INTERNATIONAL);
  }
}
