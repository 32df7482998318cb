/*
 * Exercises the user detail input set, its user search and select popups, and the user contact
 * screen through their generated expression classes. The outcomes are switched by whether single
 * sign-on is enabled, whether the edited user is new or stored, and who the current user is.
 * inputSet fills the page variables in order: the user and name owner first, then name and
 * ssoEnabled from their initial values. Single sign-on is a static configuration parameter, so the
 * reset turns it off again after each test.
 */
package pcfc.expressions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pcf.PageTestSupport.resetPageState;
import static pcf.PageTestSupport.variablesOf;

import com.guidewire.pl.web.codegen.LocationBase;
import com.guidewire.pl.web.codegen.SectionBase;

import entity.Credential;
import entity.User;
import entity.UserContact;

import gw.api.name.NameOwner;
import gw.api.system.PLConfigParameters;
import gw.pl.persistence.core.BeanStore;

import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import pcf.GlobalPersonNameInputSet_Japan;
import pcf.GlobalPersonNameInputSet_default;
import pcf.Holidays;
import pcf.UserSearchPopup;
import pcf.UserSelectPopup;

import pcfc.expressions.UserContactDetailScreenExpressions.UserContactDetailScreenExpressionsImpl;
import pcfc.expressions.UserDetailInputSetExpressions.UserDetailInputSetExpressionsImpl;

import typekey.LocaleType;
import typekey.VacationStatusType;

class UserPagesTest {
  @AfterEach
  void reset() {
    resetPageState();
    PLConfigParameters.SingleSignOnAuthenticationEnabled.setValue(false);
  }

  /** The input set over that user, its variables set as the server sets them. */
  private static UserDetailInputSetExpressionsImpl inputSet(User user, NameOwner owner) {
    UserDetailInputSetExpressionsImpl page = new UserDetailInputSetExpressionsImpl(new Object());
    page.setUser(user);
    page.setUserOwner(owner);
    // The name's initial value is built from the user's contact, so the user has to be set before
    // it.
    page.setname(page.initialValue_0());
    page.setssoEnabled(page.initialValue_1());
    return page;
  }

  @Test
  void newUserIsEditedAndGetsACredential() {
    User admin = BeanStore.insert(new User());
    User.util.setCurrentUser(admin);
    PLConfigParameters.SingleSignOnAuthenticationEnabled.setValue(true);
    // This user is never stored, so with single sign-on on the user name is still required and
    // editable, unlike for the stored user in the next test.
    User user = new User();
    UserContact contact = new UserContact();
    contact.setFirstName("Ann");
    contact.setLastName("Lee");
    user.setContact(contact);
    NameOwner owner = new NameOwner() { };
    UserDetailInputSetExpressionsImpl page = inputSet(user, owner);

    assertEquals("Ann Lee", page.getname().getFullName());
    assertTrue(page.isssoEnabled());
    assertTrue(page.required_14());
    assertTrue(page.editable_7());
    assertTrue(page.visible_30());
    assertFalse(page.visible_13());
    assertNull(page.value_8());
    assertNull(page.value_33());

    // Setting the user name creates the user's credential on first use; valueRoot_10 then returns
    // that same credential.
    page.defaultSetter_9("ann");
    Credential credential = (Credential) page.valueRoot_10();
    // The password setter accepts an integer, and both password fields then show it as the string
    // "1234".
    page.defaultSetter_16(1234);
    page.defaultSetter_34("true");
    assertSame(credential, user.getCredential());
    assertEquals("ann", page.value_8());
    assertEquals("1234", page.value_15());
    assertEquals("1234", page.value_19());
    assertTrue(page.value_33());

    User other = new User();
    // A second user gets a credential of its own, and the password is stored as given.
    inputSet(other, owner).defaultSetter_16("secret");
    assertEquals("secret", other.getCredential().getPassword());

    page.defaultSetter_38("true");
    assertTrue(page.value_37());
    // A null value clears the flag to false.
    page.defaultSetter_38(null);
    assertFalse(page.value_37());
    page.defaultSetter_42("onvacation");
    assertSame(VacationStatusType.TC_ONVACATION, page.value_41());
    // The string "600" is stored and read back as the number 600.
    page.defaultSetter_59("600");
    assertEquals(600, page.value_58());
    assertSame(user, page.valueRoot_39());

    User colleague = BeanStore.insert(new User());
    // The range lists the stored users in insertion order, so the unstored user being edited is
    // not among them.
    assertEquals(List.of(admin, colleague), page.valueRange_52());
    page.verifyValueRange_54();
    page.defaultSetter_50(colleague);
    assertSame(colleague, page.value_49());

    // The mode follows the current user's locale: "default", then "Japan" once the admin's locale
    // is ja_JP.
    assertEquals("default", page.mode_6());
    assertSame(owner, sectionVariable(new GlobalPersonNameInputSet_default(), page::def_onEnter_4));
    admin.setLocale(LocaleType.TC_JA_JP);
    assertEquals("Japan", page.mode_6());
    assertSame(owner, sectionVariable(new GlobalPersonNameInputSet_Japan(), page::def_refreshVariables_3));
  }

  /**
   * Runs the section's enter or refresh step and returns its first variable, which the input set
   * fills with the name owner.
   */
  private static <S extends SectionBase> Object sectionVariable(S section, Consumer<S> enter) {
    enter.accept(section);
    return variablesOf(section)[0];
  }

  @Test
  void existingUserFollowsSingleSignOn() {
    User user = BeanStore.insert(new User());
    Credential credential = new Credential();
    credential.setUserName("bob");
    user.setCredential(credential);
    User.util.setCurrentUser(user);
    PLConfigParameters.SingleSignOnAuthenticationEnabled.setValue(true);
    // A stored user with a credential and single sign-on on: the user name is neither required nor
    // editable.
    UserDetailInputSetExpressionsImpl page = inputSet(user, null);

    assertFalse(page.required_14());
    assertTrue(page.visible_13());
    assertFalse(page.editable_7());
    assertFalse(page.visible_30());
    page.defaultSetter_9("robert");
    assertSame(credential, user.getCredential());
    assertEquals("robert", credential.getUserName());

    // Turning single sign-on off makes the field editable again.
    page.setssoEnabled(false);
    assertTrue(page.editable_7());
    assertTrue(page.visible_30());
    page.setssoEnabled(true);
    // When someone else is the current user, the field is editable even with single sign-on on.
    User.util.setCurrentUser(new User());
    assertTrue(page.editable_7());
    assertFalse(page.visible_13());
  }

  @Test
  void popupsOpenOverTheCurrentPageAndReturn() {
    Holidays from = new Holidays();
    LocationBase.setCurrent(from);
    UserDetailInputSetExpressionsImpl page = inputSet(new User(), null);
    // The popup is pushed over the current page, so cancel, and commit below, both return to the
    // Holidays location.
    page.action_45();
    assertInstanceOf(UserSearchPopup.class, LocationBase.getCurrent());
    LocationBase.getCurrent().cancel();
    assertSame(from, LocationBase.getCurrent());
    page.action_47();
    assertInstanceOf(UserSelectPopup.class, LocationBase.getCurrent());
    LocationBase.getCurrent().commit();
    assertSame(from, LocationBase.getCurrent());
    // The destinations alone enter nothing; push enters the popup.
    assertInstanceOf(UserSearchPopup.class, page.action_dest_46().push());
    assertInstanceOf(UserSelectPopup.class, page.action_dest_48().push());
  }

  @Test
  void contactScreenLabelFollowsTheBundle() {
    UserContactDetailScreenExpressionsImpl screen = new UserContactDetailScreenExpressionsImpl(new Object());
    UserContact contact = new UserContact();
    screen.setContact(contact);
    assertSame(contact, screen.pickValue_0());
    Holidays location = new Holidays();
    LocationBase.setCurrent(location);
    // The label depends on whether the current location edits in a bundle of its own.
    assertEquals("OK", screen.label_1());
    location.setOwnBundle(true);
    assertEquals("Update", screen.label_1());
  }
}
