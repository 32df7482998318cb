// Stand-in for the host's Person entity: a contact with a first and last name and a cell phone.
package entity;

import typekey.PhoneCountryCode;

public class Person extends Contact {
  private String firstName;
  private String lastName;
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

  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }
}
