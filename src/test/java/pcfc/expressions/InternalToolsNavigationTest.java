/*
 * Checks the navigation expressions of the internal tools pages. The rule for entering them passes
 * with either the ServerTools or the DevAllAccess permission. Every tab bar menu action enters its
 * page, and its destination goes to that same page. The logout labels name the user, and logging
 * out lands on the default entry page. The multi-cluster entry and forward pages send the user to
 * saved work, to its group, or to an error page. After each test, the page state, the default
 * entry point and the saved unsaved work are all reset.
 */
package pcfc.expressions;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pcf.PageTestSupport.resetPageState;
import static pcf.PageTestSupport.signedInWith;

import com.guidewire.pl.web.codegen.LocationBase;
import com.guidewire.pl.web.codegen.SectionBase;
import com.guidewire.pl.web.config.SectionWidget;

import entity.User;

import gw.api.locale.DisplayKey;
import gw.api.util.NavUtil;
import gw.api.web.UnsavedWorkHelper;

import java.util.function.Supplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import pcf.Admin;
import pcf.ErrorGroup;
import pcf.Help;
import pcf.MultiClusterForward;
import pcf.MultiClusterNavigation;
import pcf.ProfilerPopup;
import pcf.ServerTools;
import pcf.SystemAlertBar;
import pcf.api.Destination;
import pcf.api.Location;

import pcfc.expressions.ErrorTabBarExpressions.ErrorTabMenuItemExpressionsImpl;
import pcfc.expressions.InternalToolsExpressions.InternalToolsExpressionsImpl;
import pcfc.expressions.InternalToolsMenuActionsExpressions.InternalToolsMenuActionsExpressionsImpl;
import pcfc.expressions.InternalToolsTabBarExpressions.InternalToolsTabBarExpressionsImpl;
import pcfc.expressions.InternalToolsTabBarExpressions.LocationGroupMenuItemExpressionsImpl;
import pcfc.expressions.InternalToolsTabBarExpressions.UnsupportedToolsTabMenuItemExpressionsImpl;
import pcfc.expressions.MultiClusterEntryEntryPointExpressions.MultiClusterEntryExpressionsImpl;
import pcfc.expressions.MultiClusterForwardExpressions.MultiClusterForwardExpressionsImpl;
import pcfc.expressions.MultiClusterNavigationExpressions.MultiClusterNavigationExpressionsImpl;

class InternalToolsNavigationTest {
  // Each action_N of the tab bar's menu items and the page that it enters.
  private static final String MENU_PAGES = "0 BatchProcessInfo 2 WorkQueueInfo 4 SetLogLevel 6 ViewLogs"
      + " 8 IntentionalLogging 10 ConfigurationInfo 12 ArchiveInfo 14 ArchiveGraphInfo 16 ConsistencyChecks"
      + " 18 DatabaseTableInfo 20 DatabaseParameters 22 DatabaseStorage 24 DataDistributionInfo"
      + " 26 DatabaseStatistics 28 OracleStatspackInfo 30 OracleAWRInfo 32 OracleAWRUnusedIndexesInfo"
      + " 34 OracleOutlineInfo 36 MicrosoftDMVInfo 38 MicrosoftDriverLogging 40 LoadHistoryInfo"
      + " 42 LoadIntegrityChecks 44 LoadErrorsInfo 46 RuntimeEnvironmentInfo 48 SafePersistingOrderInfo"
      + " 50 LoadedGosuClasses 52 SerializationInfo 54 InfoPages 56 MBeans 58 StartablePlugin 60 UpgradeInfo"
      + " 62 ServerTools 71 UnsupportedTools 64 Reload 66 ServerPerformance 68 SystemClock";

  @AfterEach
  void reset() {
    resetPageState();
    NavUtil.setDefaultEntryPoint(null);
    UnsavedWorkHelper.clear();
  }

  /** False with no permission; true with either of the two that open the internal tools. */
  private static void assertNeedsToolsAccess(Supplier<Boolean> rule) {
    User user = signedInWith("User.exportadmindata");
    assertFalse(rule.get());
    user.grantPermission("User.ServerTools");
    assertTrue(rule.get());
    // signedInWith replaces the current user, so this user has DevAllAccess alone and no
    // ServerTools grant carried over.
    signedInWith("User.DevAllAccess");
    assertTrue(rule.get());
  }

  /** The label names the current user; logging out goes to the default entry page. */
  private static void assertLogout(Supplier<Object> label, Runnable logout) {
    User user = signedInWith();
    assertEquals("Log Out " + String.valueOf(user), label.get());
    // The logout action goes to the default entry point, so that point has to be set before
    // logging out.
    NavUtil.setDefaultEntryPoint(Admin.createDestination());
    logout.run();
    assertInstanceOf(Admin.class, LocationBase.getCurrent());
  }

  @Test
  void internalToolsNeedsToolsAccessAndGoesToServerTools() {
    assertNeedsToolsAccess(InternalToolsExpressionsImpl::canVisit_2);
    InternalToolsExpressionsImpl page = new InternalToolsExpressionsImpl(new Object());
    // action_0 enters ServerTools directly; action_dest_1 returns a destination whose go() enters
    // it again.
    page.action_0();
    assertInstanceOf(ServerTools.class, LocationBase.getCurrent());
    assertInstanceOf(ServerTools.class, page.action_dest_1().go());
  }

  @Test
  void tabBarEntersEachPageAndShowsToToolsUsers() throws ReflectiveOperationException {
    // MENU_PAGES alternates action numbers and page class names. Numbers from 64 up belong to the
    // unsupported-tools menu item (64, 66, 68, 71), and the rest to the location group item. Each
    // page's destination method is numbered one higher than its action, so action_16 pairs with
    // action_dest_17. The action number doubles as the failure message.
    String[] pages = MENU_PAGES.split(" ");
    for (int i = 0; i < pages.length; i += 2) {
      Object menu = Integer.parseInt(pages[i]) >= 64 ? new UnsupportedToolsTabMenuItemExpressionsImpl(new Object())
          : new LocationGroupMenuItemExpressionsImpl(new Object());
      Class<?> expected = Class.forName("pcf." + pages[i + 1]);
      menu.getClass().getMethod("action_" + pages[i]).invoke(menu);
      assertInstanceOf(expected, LocationBase.getCurrent(), pages[i]);
      Object dest = menu.getClass().getMethod("action_dest_" + (Integer.parseInt(pages[i]) + 1)).invoke(menu);
      assertInstanceOf(expected, ((Destination) dest).go(), pages[i]);
    }

    InternalToolsTabBarExpressionsImpl bar = new InternalToolsTabBarExpressionsImpl(new Object());
    // The profiler is a popup, so its destination is opened with push() rather than go().
    bar.action_75();
    assertInstanceOf(ProfilerPopup.class, LocationBase.getCurrent());
    assertInstanceOf(ProfilerPopup.class, bar.action_dest_76().push());

    SystemAlertBar alerts = new SystemAlertBar();
    // Entering the alert bar does not mark its widget refreshed; only refreshVariables does.
    bar.systemAlertBar_onEnter_77(alerts);
    SectionWidget widget = SectionBase.__widgetOf(alerts, SystemAlertBar.class, SectionWidget.class);
    assertFalse(widget.isRefreshed());
    bar.systemAlertBar_refreshVariables_78(alerts);
    assertTrue(widget.isRefreshed());

    // The bar's visibility follows the same access rule. assertLogout then signs in a fresh user,
    // so the DevAllAccess user left over by the rule check has no effect.
    assertNeedsToolsAccess(bar::visible_70);
    assertLogout(bar::label_74, bar::action_73);
  }

  @Test
  void menuActionsAndErrorTabBarLogOutAndOpenTheirPages() {
    InternalToolsMenuActionsExpressionsImpl menu = new InternalToolsMenuActionsExpressionsImpl(new Object());
    // The menu actions and the error tab bar each have their own logout label and action. The
    // error tab bar also opens the error group, and pushes Help as a popup.
    assertLogout(menu::label_1, menu::action_0);

    ErrorTabMenuItemExpressionsImpl bar = new ErrorTabMenuItemExpressionsImpl(new Object());
    assertLogout(bar::label_5, bar::action_4);
    bar.action_0();
    assertInstanceOf(ErrorGroup.class, LocationBase.getCurrent());
    assertInstanceOf(ErrorGroup.class, bar.action_dest_1().go());
    bar.action_2();
    assertInstanceOf(Help.class, LocationBase.getCurrent());
    assertInstanceOf(Help.class, bar.action_dest_3().push());
  }

  /** Drives the forward page as the host does when it is entered with these arguments. */
  private static void forward(String locationKey, boolean goToGroup) {
    // The conditions are tried in order, and the first one that holds picks the action; when
    // neither holds, action_4 sends the user to the error page.
    MultiClusterForwardExpressionsImpl page = new MultiClusterForwardExpressionsImpl(new Object());
    page.setlocationKey(locationKey);
    page.setgoToGroup(goToGroup);
    if (page.condition_1()) {
      page.action_0();
    } else if (page.condition_3()) {
      page.action_2();
    } else {
      page.action_4();
    }
  }

  @Test
  void multiClusterForwardsToSavedWorkOrTheErrorAndNavigationKeepsItsUrl() {
    MultiClusterEntryExpressionsImpl entry = new MultiClusterEntryExpressionsImpl(new Object());
    entry.setlocationKey("claim:42");
    // "TRUE" is read as true, while "yes" below is read as false; the key and the flag become the
    // forward page's two arguments.
    entry.setgoToGroup("TRUE");
    Location forward = entry.location_0().go();
    assertInstanceOf(MultiClusterForward.class, forward);
    assertArrayEquals(new Object[]{"claim:42", true}, ((LocationBase) forward).getArguments());
    entry.setgoToGroup("yes");
    assertArrayEquals(new Object[]{"claim:42", false}, ((LocationBase) entry.location_0().go()).getArguments());

    Location work = ServerTools.createDestination().go();
    Location group = Admin.createDestination().go();
    // Stores both a work location and a group location under "claim:42": goToGroup true returns to
    // the group, false returns to the work, and an unknown key falls through to the error page.
    UnsavedWorkHelper.saveUnsavedWork("claim:42", work, group);
    forward("claim:42", true);
    assertSame(group, LocationBase.getCurrent());
    forward("claim:42", false);
    assertSame(work, LocationBase.getCurrent());
    forward("claim:7", true);
    // The error page gets the NotFound message first, followed by two nulls.
    Object[] notFound = {DisplayKey.get("Java.UnsavedWork.NotFound"), null, null};
    assertArrayEquals(notFound, ((LocationBase) LocationBase.getCurrent()).getArguments());
    assertInstanceOf(pcf.Error.class, LocationBase.getCurrent());
    // A fresh forward page with no key set gives the same error arguments from its destination.
    Location error = new MultiClusterForwardExpressionsImpl(new Object()).action_dest_5().go();
    assertArrayEquals(notFound, ((LocationBase) error).getArguments());

    LocationBase.setCurrent(new MultiClusterNavigation());
    MultiClusterNavigationExpressionsImpl page = new MultiClusterNavigationExpressionsImpl(new Object());
    // The URL is kept exactly as given, and the page's current location is whatever is current for
    // LocationBase.
    page.seturl("https://cluster-b.example/app?key=claim:42");
    assertEquals("https://cluster-b.example/app?key=claim:42", page.geturl());
    assertSame(LocationBase.getCurrent(), page.getCurrentLocation());
  }
}
