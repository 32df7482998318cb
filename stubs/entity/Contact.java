// Stand-in for the host's Contact entity: a plain bean with the home, work and fax phones, the primary phone and the official IDs.
package entity;

import java.util.HashMap;
import java.util.Map;

import typekey.OfficialIDType;
import typekey.PhoneCountryCode;
import typekey.PrimaryPhoneType;

public class Contact extends CommonContact {
  private String homePhone;
  private PhoneCountryCode homePhoneCountry;
  private String homePhoneExtension;
  private String workPhone;
  private PhoneCountryCode workPhoneCountry;
  private String workPhoneExtension;
  private String faxPhone;
  private PhoneCountryCode faxPhoneCountry;
  private String faxPhoneExtension;
  private PrimaryPhoneType primaryPhone;
  private final Map<OfficialIDType, String> officialIDs = new HashMap<>();

  /** The official ID of that type, or null. */
  public String getOfficialID(OfficialIDType type) {
    return officialIDs.get(type);
  }

  public void setOfficialID(OfficialIDType type, String value) {
    officialIDs.put(type, value);
  }

  public String getHomePhone() {
    return homePhone;
  }

  public void setHomePhone(String homePhone) {
    this.homePhone = homePhone;
  }

  public PhoneCountryCode getHomePhoneCountry() {
    return homePhoneCountry;
  }

  public void setHomePhoneCountry(PhoneCountryCode homePhoneCountry) {
    this.homePhoneCountry = homePhoneCountry;
  }

  public String getHomePhoneExtension() {
    return homePhoneExtension;
  }

  public void setHomePhoneExtension(String homePhoneExtension) {
    this.homePhoneExtension = homePhoneExtension;
  }

  public String getWorkPhone() {
    return workPhone;
  }

  public void setWorkPhone(String workPhone) {
    this.workPhone = workPhone;
  }

  public PhoneCountryCode getWorkPhoneCountry() {
    return workPhoneCountry;
  }

  public void setWorkPhoneCountry(PhoneCountryCode workPhoneCountry) {
    this.workPhoneCountry = workPhoneCountry;
  }

  public String getWorkPhoneExtension() {
    return workPhoneExtension;
  }

  public void setWorkPhoneExtension(String workPhoneExtension) {
    this.workPhoneExtension = workPhoneExtension;
  }

  public String getFaxPhone() {
    return faxPhone;
  }

  public void setFaxPhone(String faxPhone) {
    this.faxPhone = faxPhone;
  }

  public PhoneCountryCode getFaxPhoneCountry() {
    return faxPhoneCountry;
  }

  public void setFaxPhoneCountry(PhoneCountryCode faxPhoneCountry) {
    this.faxPhoneCountry = faxPhoneCountry;
  }

  public String getFaxPhoneExtension() {
    return faxPhoneExtension;
  }

  public void setFaxPhoneExtension(String faxPhoneExtension) {
    this.faxPhoneExtension = faxPhoneExtension;
  }

  public PrimaryPhoneType getPrimaryPhone() {
    return primaryPhone;
  }

  public void setPrimaryPhone(PrimaryPhoneType primaryPhone) {
    this.primaryPhone = primaryPhone;
  }
}
