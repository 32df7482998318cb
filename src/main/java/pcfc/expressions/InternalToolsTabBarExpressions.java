/*
 * Supplies the callbacks for the internal tools tab bar and its menus: navigation actions,
 * destination factories, the logout label, a visibility check and the system alert bar hooks. The
 * scope classes form an inheritance chain whose depth mirrors widget nesting. The tab bar scope
 * sits at depth 0, the server tools and unsupported tools menu scopes at depth 1, and the location
 * group scope, which extends the server tools scope, at depth 2. Most pages appear as a pair: an
 * action_N that calls the page's go() and an action_dest_(N+1) that returns the same page's
 * destination. Suffix numbers do not repeat along any chain, so a subclass adds callbacks without
 * overriding inherited ones.
 */
package pcfc.expressions;

import entity.User;

import gw.api.community.PublicUserUtil;
import gw.api.locale.DisplayKey;
import gw.api.tools.InternalTools;
import gw.api.util.NavUtil;
import gw.api.web.ScopeBaseClass;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import pcf.ArchiveGraphInfo;
import pcf.ArchiveInfo;
import pcf.BatchProcessInfo;
import pcf.ConfigurationInfo;
import pcf.ConsistencyChecks;
import pcf.DataDistributionInfo;
import pcf.DatabaseParameters;
import pcf.DatabaseStatistics;
import pcf.DatabaseStorage;
import pcf.DatabaseTableInfo;
import pcf.InfoPages;
import pcf.IntentionalLogging;
import pcf.LoadErrorsInfo;
import pcf.LoadHistoryInfo;
import pcf.LoadIntegrityChecks;
import pcf.LoadedGosuClasses;
import pcf.MBeans;
import pcf.MicrosoftDMVInfo;
import pcf.MicrosoftDriverLogging;
import pcf.OracleAWRInfo;
import pcf.OracleAWRUnusedIndexesInfo;
import pcf.OracleOutlineInfo;
import pcf.OracleStatspackInfo;
import pcf.ProfilerPopup;
import pcf.Reload;
import pcf.RuntimeEnvironmentInfo;
import pcf.SafePersistingOrderInfo;
import pcf.SerializationInfo;
import pcf.ServerPerformance;
import pcf.ServerTools;
import pcf.SetLogLevel;
import pcf.StartablePlugin;
import pcf.SystemAlertBar;
import pcf.SystemClock;
import pcf.UnsupportedTools;
import pcf.UpgradeInfo;
import pcf.ViewLogs;
import pcf.WorkQueueInfo;
import pcf.api.Destination;

public class InternalToolsTabBarExpressions implements IGosuClassObject {
  static {
    // Runs the manifold bootstrap once, when the class initializes and before any instance or
    // static member is used.
    Bootstrap.init();
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

  /**
   * Root scope for the tab bar. The one-argument constructor fixes scope depth 0, while subclasses
   * pass their own depth through the protected constructor.
   */
  public static class InternalToolsTabBarExpressionsImpl extends ScopeBaseClass implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    public InternalToolsTabBarExpressionsImpl(Object widget) {
      super(widget, 0);
    }

    protected InternalToolsTabBarExpressionsImpl(Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    /**
     * These tab-level actions pair with destinations: 62 and 71 open the two tool areas and match
     * destinations 63 and 72.
     */
    public void action_62() {
      ServerTools.go();
    }

    public void action_71() {
      UnsupportedTools.go();
    }

    /**
     * Pairs with label_74 and returns the user to the default entry point; it has no destination
     * factory.
     */
    public void action_73() {
      NavUtil.goToDefaultEntryPoint();
    }

    /**
     * Unlike the other actions, this one uses push() rather than go(); destination 76 names the
     * same page.
     */
    public void action_75() {
      ProfilerPopup.push();
    }

    public Destination action_dest_63() {
      return ServerTools.createDestination();
    }

    public Destination action_dest_72() {
      return UnsupportedTools.createDestination();
    }

    public Destination action_dest_76() {
      return ProfilerPopup.createDestination();
    }

    /**
     * Implementation for label method signature ()
     */
    public Object label_74() {
      PublicUserUtil util = User.util;
      // If User.util is null, the current-user lookup is skipped and null is handed to the display
      // key.
      return DisplayKey.get("Web.TabBar.Logout", util == null ? null : util.getCurrentUser());
    }

    /**
     * Implementation for onEnter method signature ()
     */
    public void systemAlertBar_onEnter_77(SystemAlertBar def) {
      // Both alert bar hooks forward to the SystemAlertBar instance passed in, so the caller
      // decides when onEnter and refreshVariables run.
      def.onEnter();
    }

    /**
     * Implementation for refreshVariables method signature ()
     */
    public void systemAlertBar_refreshVariables_78(SystemAlertBar def) {
      def.refreshVariables();
    }

    /**
     * Implementation for visible method signature ()
     */
    public Boolean visible_70() {
      // Visibility callback 70 defers entirely to InternalTools.isTabVisible().
      return InternalTools.isTabVisible();
    }

    /**
     * Returns the type of this object as resolved by GosuRuntimeMethods.getType.
     */
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }

  /**
   * Location group menu scope at depth 2. Because it extends the server tools scope, it also
   * carries that scope's callbacks and the tab bar's.
   */
  public static class LocationGroupMenuItemExpressionsImpl extends ServerToolsTabMenuItemExpressionsImpl
      implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    public LocationGroupMenuItemExpressionsImpl(Object widget) {
      // Passes depth 2, so this scope sits two levels below the tab bar root.
      super(widget, 2);
    }

    protected LocationGroupMenuItemExpressionsImpl(Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    /**
     * Actions 10 through 52 step by two, and each opens one info page. The destination with the
     * next odd number targets the same page, e.g. action_10 and action_dest_11.
     */
    public void action_10() {
      ConfigurationInfo.go();
    }

    public void action_12() {
      ArchiveInfo.go();
    }

    public void action_14() {
      ArchiveGraphInfo.go();
    }

    public void action_16() {
      ConsistencyChecks.go();
    }

    public void action_18() {
      DatabaseTableInfo.go();
    }

    public void action_20() {
      DatabaseParameters.go();
    }

    public void action_22() {
      DatabaseStorage.go();
    }

    public void action_24() {
      DataDistributionInfo.go();
    }

    public void action_26() {
      DatabaseStatistics.go();
    }

    public void action_28() {
      OracleStatspackInfo.go();
    }

    public void action_30() {
      OracleAWRInfo.go();
    }

    public void action_32() {
      OracleAWRUnusedIndexesInfo.go();
    }

    public void action_34() {
      OracleOutlineInfo.go();
    }

    public void action_36() {
      MicrosoftDMVInfo.go();
    }

    public void action_38() {
      MicrosoftDriverLogging.go();
    }

    public void action_40() {
      LoadHistoryInfo.go();
    }

    public void action_42() {
      LoadIntegrityChecks.go();
    }

    public void action_44() {
      LoadErrorsInfo.go();
    }

    public void action_46() {
      RuntimeEnvironmentInfo.go();
    }

    public void action_48() {
      SafePersistingOrderInfo.go();
    }

    public void action_50() {
      LoadedGosuClasses.go();
    }

    public void action_52() {
      SerializationInfo.go();
    }

    /**
     * Destination factories 11 through 53 mirror the actions above one for one. Each returns
     * createDestination() for the page that its even-numbered partner opens.
     */
    public Destination action_dest_11() {
      return ConfigurationInfo.createDestination();
    }

    public Destination action_dest_13() {
      return ArchiveInfo.createDestination();
    }

    public Destination action_dest_15() {
      return ArchiveGraphInfo.createDestination();
    }

    public Destination action_dest_17() {
      return ConsistencyChecks.createDestination();
    }

    public Destination action_dest_19() {
      return DatabaseTableInfo.createDestination();
    }

    public Destination action_dest_21() {
      return DatabaseParameters.createDestination();
    }

    public Destination action_dest_23() {
      return DatabaseStorage.createDestination();
    }

    public Destination action_dest_25() {
      return DataDistributionInfo.createDestination();
    }

    public Destination action_dest_27() {
      return DatabaseStatistics.createDestination();
    }

    public Destination action_dest_29() {
      return OracleStatspackInfo.createDestination();
    }

    public Destination action_dest_31() {
      return OracleAWRInfo.createDestination();
    }

    public Destination action_dest_33() {
      return OracleAWRUnusedIndexesInfo.createDestination();
    }

    public Destination action_dest_35() {
      return OracleOutlineInfo.createDestination();
    }

    public Destination action_dest_37() {
      return MicrosoftDMVInfo.createDestination();
    }

    public Destination action_dest_39() {
      return MicrosoftDriverLogging.createDestination();
    }

    public Destination action_dest_41() {
      return LoadHistoryInfo.createDestination();
    }

    public Destination action_dest_43() {
      return LoadIntegrityChecks.createDestination();
    }

    public Destination action_dest_45() {
      return LoadErrorsInfo.createDestination();
    }

    public Destination action_dest_47() {
      return RuntimeEnvironmentInfo.createDestination();
    }

    public Destination action_dest_49() {
      return SafePersistingOrderInfo.createDestination();
    }

    public Destination action_dest_51() {
      return LoadedGosuClasses.createDestination();
    }

    public Destination action_dest_53() {
      return SerializationInfo.createDestination();
    }

    @Override
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }

  /**
   * Server tools menu scope at depth 1, directly under the tab bar scope; the location group scope
   * builds on it.
   */
  public static class ServerToolsTabMenuItemExpressionsImpl extends InternalToolsTabBarExpressionsImpl
      implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    public ServerToolsTabMenuItemExpressionsImpl(Object widget) {
      super(widget, 1);
    }

    protected ServerToolsTabMenuItemExpressionsImpl(Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    /**
     * Actions here are numbered 0 to 8 and 54 to 60, skipping the 10 to 52 range held by the
     * location group scope, so no name is shared.
     */
    public void action_0() {
      BatchProcessInfo.go();
    }

    public void action_2() {
      WorkQueueInfo.go();
    }

    public void action_4() {
      SetLogLevel.go();
    }

    public void action_54() {
      InfoPages.go();
    }

    public void action_56() {
      MBeans.go();
    }

    public void action_58() {
      StartablePlugin.go();
    }

    public void action_6() {
      ViewLogs.go();
    }

    public void action_60() {
      UpgradeInfo.go();
    }

    public void action_8() {
      IntentionalLogging.go();
    }

    /**
     * Each destination here is numbered one above its action, e.g. action_4 opens SetLogLevel and
     * action_dest_5 returns its destination.
     */
    public Destination action_dest_1() {
      return BatchProcessInfo.createDestination();
    }

    public Destination action_dest_3() {
      return WorkQueueInfo.createDestination();
    }

    public Destination action_dest_5() {
      return SetLogLevel.createDestination();
    }

    public Destination action_dest_55() {
      return InfoPages.createDestination();
    }

    public Destination action_dest_57() {
      return MBeans.createDestination();
    }

    public Destination action_dest_59() {
      return StartablePlugin.createDestination();
    }

    public Destination action_dest_61() {
      return UpgradeInfo.createDestination();
    }

    public Destination action_dest_7() {
      return ViewLogs.createDestination();
    }

    public Destination action_dest_9() {
      return IntentionalLogging.createDestination();
    }

    @Override
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }

  /**
   * Unsupported tools menu scope at depth 1, a sibling of the server tools scope with its own
   * three page actions.
   */
  public static class UnsupportedToolsTabMenuItemExpressionsImpl extends InternalToolsTabBarExpressionsImpl
      implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    public UnsupportedToolsTabMenuItemExpressionsImpl(Object widget) {
      super(widget, 1);
    }

    protected UnsupportedToolsTabMenuItemExpressionsImpl(Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    /**
     * Actions 64, 66 and 68 pair with destinations 65, 67 and 69 for the same three pages.
     */
    public void action_64() {
      Reload.go();
    }

    public void action_66() {
      ServerPerformance.go();
    }

    public void action_68() {
      SystemClock.go();
    }

    public Destination action_dest_65() {
      return Reload.createDestination();
    }

    public Destination action_dest_67() {
      return ServerPerformance.createDestination();
    }

    public Destination action_dest_69() {
      return SystemClock.createDestination();
    }

    @Override
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }
}
