/*
 * Reads and writes a contact's official ID values, with one static getter and setter pair for each
 * OfficialIDType code. Each method passes its fixed code to the contact's getOfficialID or
 * setOfficialID and takes the contact as its first argument, thiz, in place of a receiver. The
 * static initializer calls Bootstrap.init() once, when the class is initialized. Java runs that
 * initializer before the first of these static methods.
 */
package gw.pl.contact.entity;

import entity.Contact;

import manifold.internal.runtime.Bootstrap;

public class GWContactOfficialIDEnhancement {
  private static Contact ENHANCED$TYPE;

  static {
    Bootstrap.init();
  }

  /**
   * The getter and setter of each pair pass the same type code, so both address the same ID type
   * on the contact.
   */
  public static String getBureauIDOfficialID(entity.Contact thiz) {
    // No null check is done here, so whatever the lookup gives back for a missing ID is returned
    // as is.
    return thiz.getOfficialID(typekey.OfficialIDType.TC_BUREAUID);
  }
  
  /**
   * The value goes to setOfficialID unchanged, with no null or format check here, so any such rule
   * must live in the contact entity.
   */
  public static void setBureauIDOfficialID(entity.Contact thiz, String value) {
    thiz.setOfficialID(typekey.OfficialIDType.TC_BUREAUID, value);
  }
  
  public static String getDOLIDOfficialID(entity.Contact thiz) {
    return thiz.getOfficialID(typekey.OfficialIDType.TC_DOLID);
  }
  
  public static void setDOLIDOfficialID(entity.Contact thiz, String value) {
    thiz.setOfficialID(typekey.OfficialIDType.TC_DOLID, value);
  }
  
  public static String getDUNSOfficialID(entity.Contact thiz) {
    return thiz.getOfficialID(typekey.OfficialIDType.TC_DUNS);
  }
  
  public static void setDUNSOfficialID(entity.Contact thiz, String value) {
    thiz.setOfficialID(typekey.OfficialIDType.TC_DUNS, value);
  }
  
  public static String getFEINOfficialID(entity.Contact thiz) {
    return thiz.getOfficialID(typekey.OfficialIDType.TC_FEIN);
  }
  
  public static void setFEINOfficialID(entity.Contact thiz, String value) {
    thiz.setOfficialID(typekey.OfficialIDType.TC_FEIN, value);
  }
  
  public static String getNCCIIDOfficialID(entity.Contact thiz) {
    return thiz.getOfficialID(typekey.OfficialIDType.TC_NCCIID);
  }
  
  public static void setNCCIIDOfficialID(entity.Contact thiz, String value) {
    thiz.setOfficialID(typekey.OfficialIDType.TC_NCCIID, value);
  }
  
  public static String getSSNOfficialID(entity.Contact thiz) {
    return thiz.getOfficialID(typekey.OfficialIDType.TC_SSN);
  }
  
  public static void setSSNOfficialID(entity.Contact thiz, String value) {
    thiz.setOfficialID(typekey.OfficialIDType.TC_SSN, value);
  }
  
  public static String getSTAXOfficialID(entity.Contact thiz) {
    return thiz.getOfficialID(typekey.OfficialIDType.TC_STAX);
  }
  
  public static void setSTAXOfficialID(entity.Contact thiz, String value) {
    thiz.setOfficialID(typekey.OfficialIDType.TC_STAX, value);
  }
  
  public static String getSTUNOfficialID(entity.Contact thiz) {
    return thiz.getOfficialID(typekey.OfficialIDType.TC_STUN);
  }
  
  public static void setSTUNOfficialID(entity.Contact thiz, String value) {
    thiz.setOfficialID(typekey.OfficialIDType.TC_STUN, value);
  }
  
  public static String getTUNSOfficialID(entity.Contact thiz) {
    return thiz.getOfficialID(typekey.OfficialIDType.TC_TUNS);
  }
  
  /**
   * Adding another ID type means adding a pair like this one, with the matching typekey constant
   * in both the getter and the setter.
   */
  public static void setTUNSOfficialID(entity.Contact thiz, String value) {
    thiz.setOfficialID(typekey.OfficialIDType.TC_TUNS, value);
  }
  
}
