/*
 * Supplies the values and write-backs for a user detail input set: credential user name, password
 * and active flag, account lock, vacation status, backup user and session timeout, plus the
 * editable, visible and required checks for its fields. Value methods fetch the "User" argument
 * through getUser and return null or false when it is absent. Setters coerce the incoming Object
 * to the property's type before assigning it. Two scope variables, name and ssoEnabled, are read
 * through getname and isssoEnabled, and ssoEnabled feeds the editability and visibility checks.
 * The Japan and default name input sets are both driven by the "UserOwner" argument.
 */
package pcfc.expressions;

import entity.Credential;
import entity.User;
import entity.UserContact;

import gw.api.community.PublicUserUtil;
import gw.api.database.IQueryBeanResult;
import gw.api.name.NameLocaleSettings;
import gw.api.name.NameOwner;
import gw.api.name.PersonNameDelegate;
import gw.api.system.BooleanParameterKey;
import gw.api.system.PLConfigParameters;
import gw.api.web.ScopeBaseClass;
import gw.config.CommonServices;
import gw.internal.gosu.ir.transform.expression.MemberAccessTransformer;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.util.List;

import manifold.internal.runtime.Bootstrap;

import pcf.GlobalPersonNameInputSet_Japan;
import pcf.GlobalPersonNameInputSet_default;
import pcf.UserSearchPopup;
import pcf.UserSelectPopup;
import pcf.api.Destination;

import typekey.VacationStatusType;

public class UserDetailInputSetExpressions implements IGosuClassObject {
  static {
    // Runs once at class load, before any instance or static member of this class is used.
    Bootstrap.init();
  }

  /**
   * Default constructor
   */
  public UserDetailInputSetExpressions() {
    super();
  }
  //==============================================================
  //  IType
  //==============================================================

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
  
  public static class UserDetailInputSetExpressionsImpl extends ScopeBaseClass implements IGosuClassObject {
    static {
      Bootstrap.init();
    }
  
    public UserDetailInputSetExpressionsImpl(final Object widget) {
      // The public constructor works at scope depth 0; the protected one lets a caller choose
      // another depth.
      super(widget, 0);
    }
  
    protected UserDetailInputSetExpressionsImpl(final Object widget, final int scopeDepth) {
      super(widget, scopeDepth);
    }
  
    /**
     * Pushes the search popup at once, while action_dest_46 only builds its destination without
     * opening it.
     */
    public void action_45() {
      UserSearchPopup.push();
    }
  
    public void action_47() {
      UserSelectPopup.push();
    }
  
    public Destination action_dest_46() {
      return UserSearchPopup.createDestination();
    }
  
    public Destination action_dest_48() {
      return UserSelectPopup.createDestination();
    }
  
  /**
   * Both name input set variants get the same UserOwner on enter and on refresh, so either variant
   * edits the same name owner.
   */
  public    void def_onEnter_2(final GlobalPersonNameInputSet_Japan def) {
      //## expression: def.onEnter(userOwner)
      def.onEnter(getUserOwner());
    }
  
  public    void def_onEnter_4(final GlobalPersonNameInputSet_default def) {
      //## expression: def.onEnter(userOwner)
      def.onEnter(getUserOwner());
    }
  
  public    void def_refreshVariables_3(final GlobalPersonNameInputSet_Japan def) {
      //## expression: def.refreshVariables(userOwner)
      def.refreshVariables(getUserOwner());
    }
  
  public    void def_refreshVariables_5(final GlobalPersonNameInputSet_default def) {
      //## expression: def.refreshVariables(userOwner)
      def.refreshVariables(getUserOwner());
    }
  
  public    void defaultSetter_16(final Object __VALUE) {
      //## expression: user.Credential.Password = __VALUE
      User user = getUser();
      Credential credential;
      if (user == null) {
        credential = null;
      } else {
        // A missing credential is created on assignment
        Credential existing = user.getCredential();
        // An existing credential is reused. A new one is attached only when the user has none, so
        // the first assignment on a user still has a target.
        credential = existing == null
            ? (Credential) MemberAccessTransformer.autoCreateEntityInstance(user, "entity.User", "Credential")
            : existing;
      }
      // A value that is not a String is turned into text by the coercion manager, while a String
      // or null is assigned unchanged.
      credential.setPassword(!(__VALUE instanceof String) && __VALUE != null
          ? CommonServices.getCoercionManager().makeStringFrom(__VALUE) : (String) __VALUE);
    }
  
  public    void defaultSetter_34(final Object __VALUE) {
      //## expression: user.Credential.Active = __VALUE
      User user = getUser();
      Credential credential;
      if (user == null) {
        credential = null;
      } else {
        // A missing credential is created on assignment
        Credential existing = user.getCredential();
        credential = existing == null
            ? (Credential) MemberAccessTransformer.autoCreateEntityInstance(user, "entity.User", "Credential")
            : existing;
      }
      // Any value that is not a Boolean is converted to Boolean by the runtime coercer, and null
      // is passed on as is.
      credential.setActive(!(__VALUE instanceof Boolean) && __VALUE != null
          ? (Boolean) TypeAsTransformer.coerceValue(__VALUE, TypeSystem.get(Boolean.class), RuntimeCoercer.instance())
          : (Boolean) __VALUE);
    }
  
  public    void defaultSetter_38(final Object __VALUE) {
      //## expression: user.AccountLocked = __VALUE
      User user = getUser();
      Boolean locked = !(__VALUE instanceof Boolean) && __VALUE != null
          ? (Boolean) TypeAsTransformer.coerceValue(__VALUE, TypeSystem.get(Boolean.class), RuntimeCoercer.instance())
          : (Boolean) __VALUE;
      // A null input is written as false, so the lock flag never receives null; true stays true.
      user.setAccountLocked(locked == null ? false : locked.booleanValue());
    }
  
  public    void defaultSetter_42(final Object __VALUE) {
      //## expression: user.VacationStatus = __VALUE
      User user = getUser();
      // The type is looked up by full name, and a value that is not a VacationStatusType is
      // coerced to it.
      user.setVacationStatus(!(__VALUE instanceof VacationStatusType) && __VALUE != null
          ? (VacationStatusType) TypeAsTransformer.coerceValue(__VALUE,
              TypeSystem.getByFullName("typekey.VacationStatusType", "_default_"), RuntimeCoercer.instance())
          : (VacationStatusType) __VALUE);
    }
  
  public    void defaultSetter_50(final Object __VALUE) {
      //## expression: user.BackupUser = __VALUE
      User user = getUser();
      // A value that is not a User is coerced to entity.User, and null is assigned unchanged.
      user.setBackupUser(!(__VALUE instanceof User) && __VALUE != null
          ? (User) TypeAsTransformer.coerceValue(__VALUE,
              TypeSystem.getByFullName("entity.User", "_default_"), RuntimeCoercer.instance())
          : (User) __VALUE);
    }
  
  public    void defaultSetter_59(final Object __VALUE) {
      //## expression: user.SessionTimeoutSecs = __VALUE
      User user = getUser();
      // Any value that is not an Integer goes through the runtime coercer. A null is assigned as
      // null.
      user.setSessionTimeoutSecs(!(__VALUE instanceof Integer) && __VALUE != null
          ? (Integer) TypeAsTransformer.coerceValue(__VALUE, TypeSystem.get(Integer.class), RuntimeCoercer.instance())
          : (Integer) __VALUE);
    }
  
  public    void defaultSetter_9(final Object __VALUE) {
      //## expression: user.Credential.UserName = __VALUE
      User user = getUser();
      Credential credential;
      if (user == null) {
        credential = null;
      } else {
        // A missing credential is created on assignment
        Credential existing = user.getCredential();
        credential = existing == null
            ? (Credential) MemberAccessTransformer.autoCreateEntityInstance(user, "entity.User", "Credential")
            : existing;
      }
      // Uses the same credential lookup and string coercion as the password setter.
      credential.setUserName(!(__VALUE instanceof String) && __VALUE != null
          ? CommonServices.getCoercionManager().makeStringFrom(__VALUE) : (String) __VALUE);
    }
  
  /**
   * Editable when the user is new, is not the current user, or SSO is off. For example, an
   * existing user equal to the current user with ssoEnabled true gives false. The same user with
   * ssoEnabled null gives true.
   */
  public    Boolean editable_7() {
      //## expression: user.New or user != User.util.CurrentUser or !ssoEnabled
      User user = getUser();
      if (user != null && user.isNew()) {
        return true;
      }
      PublicUserUtil util = User.util;
      User currentUser = util == null ? null : util.getCurrentUser();
      // The identity check comes before equals. So two nulls count as the same user and fall
      // through to the SSO test, while one null against a non-null returns true.
      if (user != currentUser && (user == null || currentUser == null || !user.equals(currentUser))) {
        return true;
      }
      Boolean ssoEnabled = isssoEnabled();
      // A null ssoEnabled is treated as disabled.
      return !(ssoEnabled != null && ssoEnabled.booleanValue());
    }
  
  public    PersonNameDelegate initialValue_0() {
      //## expression: new PersonNameDelegate(user.Contact)
      User user = getUser();
      UserContact contact = user == null ? null : user.getContact();
      // With no user, the delegate is built over a null contact.
      return new PersonNameDelegate(contact);
    }
  
  public    Boolean initialValue_1() {
      //## expression: PLConfigParameters.SingleSignOnAuthenticationEnabled.Value
      BooleanParameterKey key = PLConfigParameters.SingleSignOnAuthenticationEnabled;
      // A null key yields null instead of throwing.
      return key == null ? null : key.getValue();
    }
  
  public    Object mode_6() {
      //## expression: NameLocaleSettings.PCFMode
      return NameLocaleSettings.getPCFMode();
    }
  
  public    Boolean required_14() {
      //## expression: user.New
      User user = getUser();
      // Required only for a new user; no user gives false.
      return user == null ? false : user.isNew();
    }
  
  public    Object valueRange_52() {
      //## expression: User.util.UsersInCurrentUsersGroup
      PublicUserUtil util = User.util;
      // Gives the selectable users as the current user's group members, or null when User.util is
      // absent.
      return util == null ? null : util.getUsersInCurrentUsersGroup();
    }
  
  public    Object valueRoot_10() {
      //## expression: user.Credential
      User user = getUser();
      // Reading never creates a credential, unlike the setters above, so this is null for a user
      // without one.
      return user == null ? null : user.getCredential();
    }
  
  public    Object valueRoot_39() {
      //## expression: user
      return getUser();
    }
  
  public    String value_15() {
      //## expression: user.Credential.Password
      User user = getUser();
      Credential credential = user == null ? null : user.getCredential();
      return credential == null ? null : credential.getPassword();
    }
  
  /**
   * Same expression as value_15, returned as Object instead of String.
   */
  public    Object value_19() {
      //## expression: user.Credential.Password
      User user = getUser();
      Credential credential = user == null ? null : user.getCredential();
      return credential == null ? null : credential.getPassword();
    }
  
  public    Boolean value_33() {
      //## expression: user.Credential.Active
      User user = getUser();
      Credential credential = user == null ? null : user.getCredential();
      return credential == null ? null : credential.isActive();
    }
  
  public    Boolean value_37() {
      //## expression: user.AccountLocked
      User user = getUser();
      // A missing user reads as not locked.
      return user == null ? false : user.isAccountLocked();
    }
  
  public    VacationStatusType value_41() {
      //## expression: user.VacationStatus
      User user = getUser();
      return user == null ? null : user.getVacationStatus();
    }
  
  public    User value_49() {
      //## expression: user.BackupUser
      User user = getUser();
      return user == null ? null : user.getBackupUser();
    }
  
  public    Integer value_58() {
      //## expression: user.SessionTimeoutSecs
      User user = getUser();
      return user == null ? null : user.getSessionTimeoutSecs();
    }
  
  public    String value_8() {
      //## expression: user.Credential.UserName
      User user = getUser();
      Credential credential = user == null ? null : user.getCredential();
      return credential == null ? null : credential.getUserName();
    }
  
  /**
   * Overloads accept an array, a query result or a list. The static type of the argument alone
   * picks which one runs.
   */
  public    void verifyValueRangeIsAllowedType_53(final User[] valueRange) {
    }
  
  public    void verifyValueRangeIsAllowedType_53(final IQueryBeanResult<User> valueRange) {
    }
  
  public    void verifyValueRangeIsAllowedType_53(final List<Object> valueRange) {
    }
  
  public    void verifyValueRange_54() {
      //## expression: verifyValueRangeIsAllowedType(User.util.UsersInCurrentUsersGroup)
      PublicUserUtil util = User.util;
      List valueRange = util == null ? null : util.getUsersInCurrentUsersGroup();
      // valueRange is declared as a raw List, so this call binds to the List<Object> overload.
      verifyValueRangeIsAllowedType_53(valueRange);
    }
  
  public    Boolean visible_13() {
      //## expression: User.util.CurrentUser == user
      PublicUserUtil util = User.util;
      User currentUser = util == null ? null : util.getCurrentUser();
      User user = getUser();
      // Null on both sides counts as equal, so this returns true when there is neither a current
      // user nor a user.
      return currentUser == user || currentUser != null && user != null && currentUser.equals(user);
    }
  
  /**
   * Same rule as editable_7 without the current-user test: new user or SSO off, where null
   * ssoEnabled counts as off.
   */
  public    Boolean visible_30() {
      //## expression: user.New || !ssoEnabled
      User user = getUser();
      if (user != null && user.isNew()) {
        return true;
      }
      Boolean ssoEnabled = isssoEnabled();
      return !(ssoEnabled != null && ssoEnabled.booleanValue());
    }
  
    public User getUser() {
      Object value = getRequireValue("User", 0);
      // A User or null is cast directly. Anything else is coerced to entity.User, so every caller
      // must handle null.
      return !(value instanceof User) && value != null
          ? (User) TypeAsTransformer.coerceValue(value,
              TypeSystem.getByFullName("entity.User", "_default_"), RuntimeCoercer.instance())
          : (User) value;
    }
  
    public void setUser(User value) {
      setRequireValue("User", 0, value);
    }
  
    public NameOwner getUserOwner() {
      // Coerced to gw.api.name.NameOwner in the same way as the User argument.
      Object value = getRequireValue("UserOwner", 0);
      return !(value instanceof NameOwner) && value != null
          ? (NameOwner) TypeAsTransformer.coerceValue(value,
              TypeSystem.getByFullName("gw.api.name.NameOwner", "_default_"), RuntimeCoercer.instance())
          : (NameOwner) value;
    }
  
    public void setUserOwner(NameOwner value) {
      setRequireValue("UserOwner", 0, value);
    }
  
    public PersonNameDelegate getname() {
      // Read with getVariableValue, unlike the User and UserOwner arguments, which use
      // getRequireValue.
      Object value = getVariableValue("name", 0);
      return !(value instanceof PersonNameDelegate) && value != null
          ? (PersonNameDelegate) TypeAsTransformer.coerceValue(value,
              TypeSystem.getByFullName("gw.api.name.PersonNameDelegate", "_default_"), RuntimeCoercer.instance())
          : (PersonNameDelegate) value;
    }
  
    public void setname(PersonNameDelegate value) {
      setVariableValue("name", 0, value);
    }
  
    public Boolean isssoEnabled() {
      Object value = getVariableValue("ssoEnabled", 0);
      // A value that is not a Boolean is coerced, while null is returned as is and treated by
      // callers as SSO off.
      return !(value instanceof Boolean) && value != null
          ? (Boolean) TypeAsTransformer.coerceValue(value, TypeSystem.get(Boolean.class), RuntimeCoercer.instance())
          : (Boolean) value;
    }
  
    public void setssoEnabled(Boolean value) {
      setVariableValue("ssoEnabled", 0, value);
    }
  
  public  IType getIntrinsicType() {
      // Returns this object's runtime type through GosuRuntimeMethods.
      return GosuRuntimeMethods.getType(this);
    }
  }
}
