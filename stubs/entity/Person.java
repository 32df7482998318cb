// Stand-in for the host's Person entity: a contact with a cell phone.
package entity;

import typekey.PhoneCountryCode;

public class Person extends Contact {
  private String cellPhone;
  private PhoneCountryCode cellPhoneCountry;
  private String cellPhoneExtension;

  public String getCellPhone() {
    return cellPhone;
  }

  public void setCellPhone(String cellPhone) {
    this.cellPhone = cellPhone;
  }

  public PhoneCountryCode getCellPhoneCountry() {
    return cellPhoneCountry;
  }

  public void setCellPhoneCountry(PhoneCountryCode cellPhoneCountry) {
    this.cellPhoneCountry = cellPhoneCountry;
  }

  public String getCellPhoneExtension() {
    return cellPhoneExtension;
  }

  public void setCellPhoneExtension(String cellPhoneExtension) {
    this.cellPhoneExtension = cellPhoneExtension;
  }
}
