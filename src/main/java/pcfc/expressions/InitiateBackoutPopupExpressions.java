/*
 * Backs a popup that verifies upgraded typecodes and starts a rolling-upgrade backout, exposing
 * each widget value, label, visibility flag and action as a method. Three nested scope classes
 * form a chain: the popup scope at depth 0 holds Page and noBatchRoleInClusterVisible, the report
 * scope at depth 1 adds numUnfixed and the report list, and the row scope at depth 2 reads the
 * current TypecodeUsageReport. Subclasses inherit the outer getters, so any scope can reach Page.
 * Each getter reads a named variable at its depth and converts a value of another type with
 * RuntimeCoercer.
 */
package pcfc.expressions;

import entity.TypecodeUsageReport;

import gw.api.locale.DisplayKey;
import gw.api.tools.UpgradeInfoPageHelper;
import gw.api.web.ScopeBaseClass;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.function.Function1;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.util.List;

import manifold.internal.runtime.Bootstrap;

import pcf.InitiateBackoutPopup;
import pcf.api.Location;

public class InitiateBackoutPopupExpressions implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public IType getIntrinsicType () {
    return GosuRuntimeMethods.getType(this);
  }

  public static class InitiateBackoutPopupExpressionsImpl extends ScopeBaseClass implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    /**
     * The public constructor fixes scope depth 0, so variables read at depth 0 belong to this
     * popup scope. Subclasses pass their own depth through the protected constructor.
     */
    public InitiateBackoutPopupExpressionsImpl (Object widget) {
      super(widget, 0);
    }

    protected InitiateBackoutPopupExpressionsImpl (Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    /**
     * Returns 0 whatever Page is passed; the argument only matches the constructor signature.
     */
    public static int __constructorIndex (UpgradeInfoPageHelper Page) {
      return 0;
    }

    public void action_7 () {
      getPage().startProcessToVerifyUpgradedTypecodes();
    }

    public void action_8 () {
      getCurrentLocation().cancel();
    }

    /**
     * True only when results are not ready and the verification process cannot run in the cluster.
     * For example, ready=false and canRun=false give true, while either one being true gives
     * false.
     */
    public boolean initialValue_0 () {
      return !getPage().areVerifyTypecodeResultsReady() && !getPage().canRunVerifyTypecodesProcessInCluster();
    }

    /**
     * NoProblems is chosen only when results are ready and the list is non-null and empty. A list
     * that is not ready, null or non-empty falls through to ToBackOut.
     */
    public Object label_1 () {
      if (getPage().areVerifyTypecodeResultsReady()) {
        UpgradeInfoPageHelper page = getPage();
        List list = page == null ? null : page.getTypecodeUsages();
        if (list == null ? false : list.isEmpty()) {
          return DisplayKey.get("Web.InternalTools.InfoPages.UpgradeInfo.InitiateBackout.NoProblems");
        }
      }
      return DisplayKey.get("Web.InternalTools.InfoPages.UpgradeInfo.InitiateBackout.ToBackOut");
    }

    public Object label_4 () {
      return DisplayKey.get("Web.InternalTools.InfoPages.UpgradeInfo.InitiateBackout.NoBatchRoleInCluster");
    }

    public Boolean visible_3 () {
      // An unset flag reads as false, so the message stays hidden until something stores true.
      return isnoBatchRoleInClusterVisible();
    }

    public Boolean visible_9 () {
      UpgradeInfoPageHelper page = getPage();
      // True when there is no page or verification has not started. A null page is treated the
      // same as not started.
      return !(page == null ? false : page.isTypecodeVerificationStarted());
    }

    @Override
    public InitiateBackoutPopup getCurrentLocation () {
      ScopeBaseClass sbc = this;
      Location location = sbc == null ? null
          : ((InitiateBackoutPopupExpressionsImpl) sbc).super$getCurrentLocation();
      return !(location instanceof InitiateBackoutPopup) && location != null
          ? (InitiateBackoutPopup) TypeAsTransformer.coerceValue(location,
          TypeSystem.getByFullName("pcf.InitiateBackoutPopup", "_default_"), RuntimeCoercer.instance())
          : (InitiateBackoutPopup) location;
    }

    /**
     * Reads "Page" at depth 0 and returns null when it is unset. Callers that dereference the
     * result directly, such as action_7 and visible_43, need Page to be set.
     */
    public UpgradeInfoPageHelper getPage () {
      Object variableValue = getVariableValue("Page", 0);
      return !(variableValue instanceof UpgradeInfoPageHelper) && variableValue != null
          ? (UpgradeInfoPageHelper) TypeAsTransformer.coerceValue(variableValue,
          TypeSystem.getByFullName("gw.api.tools.UpgradeInfoPageHelper", "_default_"),
          RuntimeCoercer.instance()) : (UpgradeInfoPageHelper) variableValue;
    }

    public void setPage (UpgradeInfoPageHelper value) {
      setVariableValue("Page", 0, value);
    }

    public boolean isnoBatchRoleInClusterVisible () {
      Object variableValue = getVariableValue("noBatchRoleInClusterVisible", 0);
      Boolean b = !(variableValue instanceof Boolean) && variableValue != null
          ? (Boolean) TypeAsTransformer.coerceValue(variableValue, TypeSystem.get(Boolean.class),
          RuntimeCoercer.instance()) : (Boolean) variableValue;
      // A missing value yields false, not null.
      return b == null ? false : b.booleanValue();
    }

    public void setnoBatchRoleInClusterVisible (boolean value) {
      setVariableValue("noBatchRoleInClusterVisible", 0, value);
    }

    public IType getIntrinsicType () {
      return GosuRuntimeMethods.getType(this);
    }

    /**
     * Private bridge that lets getCurrentLocation call the inherited implementation.
     */
    private Location super$getCurrentLocation () {
      return super.getCurrentLocation();
    }
  }

  /**
   * Row scope at depth 2 for each report in the iterator. It inherits Page from depth 0 and
   * numUnfixed from depth 1.
   */
  public static class IteratorEntryExpressionsImpl extends ReportDVExpressionsImpl implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    public IteratorEntryExpressionsImpl (Object widget) {
      super(widget, 2);
    }

    protected IteratorEntryExpressionsImpl (Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    public void action_25 () {
      TypecodeUsageReport report = getreportItem();
      TypecodeUsageReport report1 = getreportItem();
      // Flips the row's fixed flag, treating a null row as not fixed when reading (so the new
      // value is true). The setter still dereferences the row, so a row must be present.
      report.setFixed(!(report1 == null ? false : report1.isFixed()));
    }

    public void action_27 () {
      TypecodeUsageReport report = getreportItem();
      TypecodeUsageReport report1 = getreportItem();
      // Same toggle as action_25, bound to a second widget.
      report.setFixed(!(report1 == null ? false : report1.isFixed()));
    }

    public Object valueRoot_29 () {
      return getreportItem();
    }

    public String value_28 () {
      TypecodeUsageReport report = getreportItem();
      return report == null ? null : report.getTableName();
    }

    public String value_31 () {
      TypecodeUsageReport report = getreportItem();
      return report == null ? null : report.getColumnName();
    }

    public String value_34 () {
      TypecodeUsageReport report = getreportItem();
      return report == null ? null : report.getTypelist();
    }

    public Long value_37 () {
      TypecodeUsageReport report = getreportItem();
      return report == null ? null : report.getCount();
    }

    public String value_40 () {
      TypecodeUsageReport report = getreportItem();
      // Turns each "is: " into "is:" plus a line break; for example "Value is: X" becomes "Value
      // is:" then "X" on the next line. The report text must be non-null because replace is called
      // on it.
      return (report == null ? null : report.getReportItem()).replace("is: ", "is:\n");
    }

    public Boolean visible_24 () {
      TypecodeUsageReport report = getreportItem();
      // visible_24 and visible_26 are complements: a null row counts as not fixed, so only
      // visible_24 shows for it.
      return !(report == null ? false : report.isFixed());
    }

    public Boolean visible_26 () {
      TypecodeUsageReport report = getreportItem();
      return report == null ? false : report.isFixed();
    }

    public TypecodeUsageReport getreportItem () {
      // Depth 2 selects this row's iterator. A value of another type is coerced to
      // TypecodeUsageReport.
      Object iteratedValue = getIteratedValue(2);
      return !(iteratedValue instanceof TypecodeUsageReport) && iteratedValue != null
          ? (TypecodeUsageReport) TypeAsTransformer.coerceValue(iteratedValue,
          TypeSystem.getByFullName("entity.TypecodeUsageReport", "_default_"), RuntimeCoercer.instance())
          : (TypecodeUsageReport) iteratedValue;
    }

    @Override
    public IType getIntrinsicType () {
      return GosuRuntimeMethods.getType(this);
    }
  }

  /**
   * Report scope at depth 1, between the popup scope and the row scope.
   */
  public static class ReportDVExpressionsImpl extends InitiateBackoutPopupExpressionsImpl implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    public ReportDVExpressionsImpl (Object widget) {
      super(widget, 1);
    }

    protected ReportDVExpressionsImpl (Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    public void action_12 () {
      // The location is committed before the complete-backout process starts, so pending changes
      // on the popup are saved first.
      getCurrentLocation().commit();
      getPage().startProcessToCompleteRollingUpgradeBackOut();
    }

    public void action_14 () {
      // Starts the same verification process as action_7, from inside the report panel.
      getPage().startProcessToVerifyUpgradedTypecodes();
    }

    public int initialValue_10 () {
      UpgradeInfoPageHelper page = getPage();
      List list = page == null ? null : page.getTypecodeUsages();
      UnfixedReportBlock unfixedFilter = new UnfixedReportBlock();
      if (list == null) {
        throw new NullPointerException();
      }
      // Counts reports whose fixed flag is false. For example, three reports with one fixed give
      // 2. A null page or list throws NullPointerException instead of returning 0.
      return CoreIterableEnhancement.countWhere(list, unfixedFilter);
    }

    // Matches reports that are not yet marked as fixed.
    public class UnfixedReportBlock extends Function1 {
      static {
        Bootstrap.init();
      }

      @Override
      public final Object invoke (Object o) {
        // A null element counts as unfixed, because it is read as not fixed.
        TypecodeUsageReport report = (TypecodeUsageReport) o;
        return !(report == null ? false : report.isFixed());
      }
    }

    public Double percentage_44 () {
      // Widens the helper's percentage to a double and boxes it as Double.
      return (double) getPage().getVerifyTypecodeCompletePercent();
    }

    public Object sortValue_19 (TypecodeUsageReport reportItem) {
      // These sort keys use the same fields as the value_ methods, so each column sorts by what it
      // displays.
      return reportItem == null ? null : reportItem.getTableName();
    }

    public Object sortValue_20 (TypecodeUsageReport reportItem) {
      return reportItem == null ? null : reportItem.getColumnName();
    }

    public Object sortValue_21 (TypecodeUsageReport reportItem) {
      return reportItem == null ? null : reportItem.getTypelist();
    }

    public Object sortValue_22 (TypecodeUsageReport reportItem) {
      return reportItem == null ? null : reportItem.getCount();
    }

    public Object sortValue_23 (TypecodeUsageReport reportItem) {
      // Applies the same line-break replacement as value_40, so sorting matches the displayed
      // text. It needs non-null report text.
      return (reportItem == null ? null : reportItem.getReportItem()).replace("is: ", "is:\n");
    }

    public String value_16 () {
      String s;
      // A numUnfixed of 0, including the unset default, selects AllRowsFixed.
      if (getnumUnfixed() > 0) {
        Integer numUnfixed = getnumUnfixed();
        UpgradeInfoPageHelper page = getPage();
        // Passes the unfixed count and the total list size. For example, 2 unfixed of 5 reports
        // gives arguments 2 and 5. This branch needs a non-null page and list.
        s = DisplayKey.get("Web.InternalTools.InfoPages.UpgradeInfo.InitiateBackout.Unfixed", numUnfixed,
            Integer.valueOf((page == null ? null : page.getTypecodeUsages()).size()));
      } else {
        s = DisplayKey.get("Web.InternalTools.InfoPages.UpgradeInfo.InitiateBackout.AllRowsFixed");
      }
      return s;
    }

    public List<TypecodeUsageReport> value_42 () {
      UpgradeInfoPageHelper page = getPage();
      return page == null ? null : page.getTypecodeUsages();
    }

    public Boolean visible_11 () {
      UpgradeInfoPageHelper page = getPage();
      List list = page == null ? null : page.getTypecodeUsages();
      // True only for a non-null, empty list. visible_13 and visible_15 are its complement and are
      // true for a null or non-empty list.
      return list == null ? false : list.isEmpty();
    }

    public Boolean visible_13 () {
      UpgradeInfoPageHelper page = getPage();
      List list = page == null ? null : page.getTypecodeUsages();
      return !(list == null ? false : list.isEmpty());
    }

    public Boolean visible_15 () {
      UpgradeInfoPageHelper page = getPage();
      List list = page == null ? null : page.getTypecodeUsages();
      return !(list == null ? false : list.isEmpty());
    }

    public Boolean visible_43 () {
      // Dereferences Page directly, so Page must be set.
      return getPage().areVerifyTypecodeResultsReady();
    }

    public Boolean visible_45 () {
      UpgradeInfoPageHelper page = getPage();
      return page == null ? false : page.isTypecodeVerificationStarted();
    }

    public int getnumUnfixed () {
      // numUnfixed lives at depth 1 and reads as 0 when unset.
      Object variableValue = getVariableValue("numUnfixed", 1);
      Integer integer = !(variableValue instanceof Integer) && variableValue != null
          ? (Integer) TypeAsTransformer.coerceValue(variableValue, TypeSystem.get(Integer.class),
          RuntimeCoercer.instance()) : (Integer) variableValue;
      return integer == null ? 0 : integer.intValue();
    }

    public void setnumUnfixed (int value) {
      setVariableValue("numUnfixed", 1, value);
    }

    @Override
    public IType getIntrinsicType () {
      return GosuRuntimeMethods.getType(this);
    }
  }
}
