// Stand-in for the host's User entity: a plain bean; User.util reaches the current user; new until stored.
package entity;

import gw.api.community.PublicUserUtil;
import gw.api.name.PersonNameDelegate;
import gw.pl.persistence.core.BeanStore;

import java.util.HashSet;
import java.util.Set;

import typekey.Country;
import typekey.LanguageType;
import typekey.LocaleType;
import typekey.PhoneCountryCode;
import typekey.VacationStatusType;

public class User extends KeyableBean {
  public static final PublicUserUtil util = new PublicUserUtil();

  private final Set<String> permissions = new HashSet<>();
  private LanguageType language;
  private LocaleType locale;
  private Country defaultCountry;
  private PhoneCountryCode defaultPhoneCountry;
  private Credential credential;
  private UserContact contact;
  private boolean accountLocked;
  private VacationStatusType vacationStatus;
  private User backupUser;
  private Integer sessionTimeoutSecs;

  /** Grants a permission, named as its perm stand-in asks for it, e.g. "Holiday.create". */
  public void grantPermission(String permission) {
    permissions.add(permission);
  }

  public boolean hasPermission(String permission) {
    return permissions.contains(permission);
  }

  public LanguageType getLanguage() {
    return language;
  }

  public void setLanguage(LanguageType language) {
    this.language = language;
  }

  public LocaleType getLocale() {
    return locale;
  }

  public void setLocale(LocaleType locale) {
    this.locale = locale;
  }

  public Country getDefaultCountry() {
    return defaultCountry;
  }

  public void setDefaultCountry(Country defaultCountry) {
    this.defaultCountry = defaultCountry;
  }

  public PhoneCountryCode getDefaultPhoneCountry() {
    return defaultPhoneCountry;
  }

  public void setDefaultPhoneCountry(PhoneCountryCode defaultPhoneCountry) {
    this.defaultPhoneCountry = defaultPhoneCountry;
  }

  /** Whether the user is not yet stored in the database. */
  public boolean isNew() {
    return !BeanStore.rows(User.class).contains(this);
  }

  public Credential getCredential() {
    return credential;
  }

  public void setCredential(Credential credential) {
    this.credential = credential;
  }

  public UserContact getContact() {
    return contact;
  }

  public void setContact(UserContact contact) {
    this.contact = contact;
  }

  public boolean isAccountLocked() {
    return accountLocked;
  }

  public void setAccountLocked(boolean accountLocked) {
    this.accountLocked = accountLocked;
  }

  public VacationStatusType getVacationStatus() {
    return vacationStatus;
  }

  public void setVacationStatus(VacationStatusType vacationStatus) {
    this.vacationStatus = vacationStatus;
  }

  public User getBackupUser() {
    return backupUser;
  }

  public void setBackupUser(User backupUser) {
    this.backupUser = backupUser;
  }

  public Integer getSessionTimeoutSecs() {
    return sessionTimeoutSecs;
  }

  public void setSessionTimeoutSecs(Integer sessionTimeoutSecs) {
    this.sessionTimeoutSecs = sessionTimeoutSecs;
  }

  /** The display name: the contact's name, else the credential's user name, else the default form. */
  @Override
  public String toString() {
    String name = contact == null ? null : new PersonNameDelegate(contact).getFullName();
    if (name == null && credential != null) {
      name = credential.getUserName();
    }
    return name != null ? name : super.toString();
  }
}
