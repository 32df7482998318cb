/*
 * Adds phone accessors to Contact for three phone slots, home, work and fax, each stored as a
 * country, number and extension triple. The getters pass that triple to PhoneUtil, which returns
 * either a formatted string (format or formatIntl) or a GWPhoneNumber built by buildPhoneNumbers.
 * The setters split a GWPhoneNumber back into the three fields. The primary-phone getter lets
 * PhoneUtil choose the slot named by the contact's PrimaryPhoneType.
 */
package gw.api.domain;

import entity.Contact;

import gw.api.util.PhoneUtil;
import gw.api.util.phone.GWPhoneNumber;

import manifold.internal.runtime.Bootstrap;

import typekey.PrimaryPhoneType;

public class GWContactEnhancement
{
  private static Contact ENHANCED$TYPE;

  static
  {
    Bootstrap.init();
  }

  public static String getHomePhoneValue(Contact that)
  {
    // A null contact does not throw here; it hands three nulls to PhoneUtil, and the result then
    // depends on PhoneUtil.
    return PhoneUtil.format(that == null ? null : that.getHomePhoneCountry(), that == null ? null : that.getHomePhone(), that == null ? null : that.getHomePhoneExtension());
  }

  public static String getWorkPhoneValue(Contact that)
  {
    return PhoneUtil.format(that == null ? null : that.getWorkPhoneCountry(), that == null ? null : that.getWorkPhone(), that == null ? null : that.getWorkPhoneExtension());
  }

  public static String getFaxPhoneValue(Contact that)
  {
    return PhoneUtil.format(that == null ? null : that.getFaxPhoneCountry(), that == null ? null : that.getFaxPhone(), that == null ? null : that.getFaxPhoneExtension());
  }

  public static String getHomePhoneValueIntl(Contact that)
  {
    // Reads the same home triple as getHomePhoneValue but formats it through formatIntl instead of
    // format.
    return PhoneUtil.formatIntl(that == null ? null : that.getHomePhoneCountry(), that == null ? null : that.getHomePhone(), that == null ? null : that.getHomePhoneExtension());
  }

  public static String getWorkPhoneValueIntl(Contact that)
  {
    return PhoneUtil.formatIntl(that == null ? null : that.getWorkPhoneCountry(), that == null ? null : that.getWorkPhone(), that == null ? null : that.getWorkPhoneExtension());
  }

  public static String getFaxPhoneValueIntl(Contact that)
  {
    return PhoneUtil.formatIntl(that == null ? null : that.getFaxPhoneCountry(), that == null ? null : that.getFaxPhone(), that == null ? null : that.getFaxPhoneExtension());
  }

  public static GWPhoneNumber getGWHomePhone(Contact that)
  {
    // Builds a GWPhoneNumber from the stored home triple; a null contact passes three nulls.
    return PhoneUtil.buildPhoneNumbers(that == null ? null : that.getHomePhoneCountry(), that == null ? null : that.getHomePhone(), that == null ? null : that.getHomePhoneExtension());
  }

  public static void setGWHomePhone(
        Contact that,
        GWPhoneNumber phone)
  {
    // Unlike the getters, the setters dereference the contact, so a null contact throws
    // NullPointerException. A null phone clears all three home fields.
    that.setHomePhoneCountry(phone == null ? null : phone.getCountryCode());
    that.setHomePhone(phone == null ? null : phone.getNationalNumber());
    that.setHomePhoneExtension(phone == null ? null : phone.getExtension());
  }

  public static GWPhoneNumber getGWWorkPhone(Contact that)
  {
    return PhoneUtil.buildPhoneNumbers(that == null ? null : that.getWorkPhoneCountry(), that == null ? null : that.getWorkPhone(), that == null ? null : that.getWorkPhoneExtension());
  }

  public static void setGWWorkPhone(
        Contact that,
        GWPhoneNumber phone)
  {
    // Uses the same mapping as the home setter; a null phone clears the whole work triple.
    that.setWorkPhoneCountry(phone == null ? null : phone.getCountryCode());
    that.setWorkPhone(phone == null ? null : phone.getNationalNumber());
    that.setWorkPhoneExtension(phone == null ? null : phone.getExtension());
  }

  public static GWPhoneNumber getGWFaxPhone(Contact that)
  {
    return PhoneUtil.buildPhoneNumbers(that == null ? null : that.getFaxPhoneCountry(), that == null ? null : that.getFaxPhone(), that == null ? null : that.getFaxPhoneExtension());
  }

  public static void setGWFaxPhone(
        Contact that,
        GWPhoneNumber phone)
  {
    // Uses the same mapping as the home setter; a null phone clears the whole fax triple.
    that.setFaxPhoneCountry(phone == null ? null : phone.getCountryCode());
    that.setFaxPhone(phone == null ? null : phone.getNationalNumber());
    that.setFaxPhoneExtension(phone == null ? null : phone.getExtension());
  }

  public static String getPrimaryPhoneValueIntl(Contact that)
  {
    // The result stays null when the contact is null, when it has no primary phone type, or when
    // the helper finds no number for that type; otherwise it is the international format with a
    // localized extension.
    PrimaryPhoneType primaryPhone = that == null ? null : that.getPrimaryPhone();
    String value = null;
    if( primaryPhone != null )
    {
      GWPhoneNumber gwPhone = PhoneUtil.getPrimaryPhoneNumberHelper(that, primaryPhone);
      if( gwPhone != null )
      {
        value = gwPhone.formatIntlWithLocalizedExtension();
      }

    }
    return value;
  }
}
