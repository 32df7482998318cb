package gw.api.domain;

import entity.Person;

import gw.api.util.PhoneUtil;
import gw.api.util.phone.GWPhoneNumber;

import manifold.internal.runtime.Bootstrap;

import typekey.PhoneCountryCode;

/**
 * This class simplifies using phone numbers in Gosu.
 * <p>Each phone attribute has the following four associated properties:
 * <ul>
 * <li>A string field corresponding to the full phone number.
 * In Gosu, the only property needed to work with this field is the attribute name.
 * For example, for the cell phone number, this is the property <tt>CellPhone</tt>.
 * <li>A typed key field for the country code, of type <tt>PhoneCountryCode</tt>.
 * <li>A string field for the extension.
 * <li>A property which contains a GWPhoneNumber assembled from the above three properties.
 * This property always begins with "GW" as an indication to Gosu programmers that it is something
 * different from the field of the same name.
 * For example, for the cell phone number, this is the property <tt>GWCellPhone</tt>.
 * </ul>
 * This enhancement adds the following custom properties for the cell phone field:
 * <ul>
 * <li>getCellPhoneValue
 * <li>getCellPhoneValueIntl
 * <li>getGWCellPhone
 * <li>setGWCellPhone
 * </ul>
 */
public class GWPersonEnhancement {
  // Marks the enhanced type.
  private static Person ENHANCED$TYPE;

  static {
    // Runs once when the class loads, so the runtime is initialised before any of the static
    // methods below can be called.
    Bootstrap.init();
  }

  /**
   * Integrates the results of {@link #getGWCellPhone getGWCellPhone} with the {@link entity.Person#getCellPhone getCellPhone}
   * field of entity.Person.
   * <p>For full documentation of this feature, see {@link gw.api.domain.GWPersonEnhancement GWPersonEnhancement}
   *
   * @return The phone number represented as a string.
   * 
   * @internal
   */

  public static String getCellPhoneValue(Person thiz) {
    // A null person passes null for all three parts, so the result is whatever PhoneUtil.format
    // gives for empty input, with no exception here.
    return PhoneUtil.format(thiz == null ? null : thiz.getCellPhoneCountry(), thiz == null ? null : thiz.getCellPhone(), thiz == null ? null : thiz.getCellPhoneExtension());
  }

  /**
   * Integrates the results of {@link #getGWCellPhone getGWCellPhone} with the {@link entity.Person#getCellPhone getCellPhone}
   * field of entity.Person, in international format.
   * <p>For full documentation of this feature, see {@link gw.api.domain.GWPersonEnhancement GWPersonEnhancement}
   *
   * @return The phone number represented as a string.
   * 
   * @internal
   */
  public static String getCellPhoneValueIntl(Person thiz) {
    // Same null handling as getCellPhoneValue; only the format differs.
    return PhoneUtil.formatIntl(thiz == null ? null : thiz.getCellPhoneCountry(), thiz == null ? null : thiz.getCellPhone(), thiz == null ? null : thiz.getCellPhoneExtension());
  }

  /**
   * Integrates {@link entity.Person#getCellPhone getCellPhone},
   * {@link entity.Person#getCellPhoneCountry getCellPhoneCountry}
   * and {@link entity.Person#getCellPhoneExtension getCellPhoneExtension}
   * into a single <tt>GWPhoneNumber</tt>.
   * <p>For more documentation, see {@link gw.api.domain.GWPersonEnhancement GWPersonEnhancement}
   *
   * @return The phone number composed from the above fields.
   * 
   * @internal
   */
  public static GWPhoneNumber getGWCellPhone(Person thiz) {
    // A null person yields the number that PhoneUtil builds from three nulls, not an exception
    // from this method.
    return PhoneUtil.buildPhoneNumbers(thiz == null ? null : thiz.getCellPhoneCountry(), thiz == null ? null : thiz.getCellPhone(), thiz == null ? null : thiz.getCellPhoneExtension());
  }

  /**
   * Breaks a <tt>GWPhoneNumber</tt> into constituent phone attributes such as
   * {@link entity.Person#getCellPhone getCellPhone},
   * {@link entity.Person#getCellPhoneCountry getCellPhoneCountry}
   * and {@link entity.Person#getCellPhoneExtension getCellPhoneExtension}.
   * <p>For more documentation, see {@link gw.api.domain.GWPersonEnhancement GWPersonEnhancement}
   *
   * @internal
   */

  public static void setGWCellPhone(Person thiz, GWPhoneNumber number) {
    // Unlike the getters, a null person throws NullPointerException here. A null number clears all
    // three fields rather than leaving the old values.
    thiz.setCellPhoneCountry(number == null ? null : number.getCountryCode());
    thiz.setCellPhone(number == null ? null : number.getNationalNumber());
    thiz.setCellPhoneExtension(number == null ? null : number.getExtension());
  }
}
