/*
 * Supplies the callbacks for a page that runs and stops a batch through a MicrosoftDMVPageHelper
 * and lists QueryStoreRuntimeStatsIntervalRow entries. The helper sits in the page variable
 * "PageHelper", which initialValue_0 seeds. Every action, availability, status and value method
 * reads it back through getPageHelper, so they all share one helper per page scope. A nested
 * per-row scope, one level deeper, reads the current interval row and exposes its checkbox, ID and
 * start and end times. canVisit_38 lets the page open only when MicrosoftDMVPageHelper.supportsDMV
 * returns true, and parent_39 leads back to InfoPages.
 */
package pcfc.expressions;

import gw.api.tools.MicrosoftDMVPageHelper;
import gw.api.tools.QueryStoreRuntimeStatsIntervalRow;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import pcf.api.Destination;
import pcf.api.Location;

public class MicrosoftDMVInfoExpressions implements IGosuClassObject {
  static {
    // Runs when the class loads, before any instance exists; each nested class has its own static
    // block that makes the same call.
    Bootstrap.init();
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

  /**
   * Scope for one row of the interval list. It extends the page scope, so getPageHelper and the
   * other page callbacks still resolve from a row.
   */
  public static class IteratorEntryExpressionsImpl extends MicrosoftDMVInfoExpressions.MicrosoftDMVInfoExpressionsImpl implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    public IteratorEntryExpressionsImpl(java.lang.Object widget) {
      // The public constructor fixes the scope depth at 1, one below the page scope's 0, which is
      // the level getrowInterval reads from.
      super(widget, 1);
    }

    protected IteratorEntryExpressionsImpl(java.lang.Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    /**
     * Writes the row checkbox. A Boolean or null is used as it is, and any other value is coerced
     * to Boolean. Null is stored as false. The row is dereferenced without a check, so a current
     * row must exist.
     */
    public void defaultSetter_25(java.lang.Object valueToSet) {
      gw.api.tools.QueryStoreRuntimeStatsIntervalRow __row = getrowInterval();
      Boolean __value = valueToSet instanceof Boolean || valueToSet == null ? (Boolean)valueToSet : (Boolean)gw.internal.gosu.ir.transform.expression.TypeAsTransformer.coerceValue(valueToSet, gw.lang.reflect.TypeSystem.get(Boolean.class), gw.lang.parser.coercers.RuntimeCoercer.instance());
      __row.setSelected(__value == null ? false : __value);
    }

    public java.lang.Object valueRoot_26() {
      return getrowInterval();
    }

    public java.lang.Boolean value_24() {
      gw.api.tools.QueryStoreRuntimeStatsIntervalRow __row = getrowInterval();
      // A missing row reads as unselected (false) rather than null.
      return (__row == null ? false : __row.isSelected()) ;
    }

    public java.lang.String value_28() {
      // Formats the numeric ID as decimal text, e.g. 42 becomes "42". The row is used without a
      // null check.
      return (java.lang.Long.toString(getrowInterval().getID())) ;
    }

    public java.util.Date value_30() {
      gw.api.tools.QueryStoreRuntimeStatsIntervalRow __row = getrowInterval();
      // Null when there is no current row; value_33 does the same for the end time.
      return (__row == null ? null : __row.getStartIntervalTime()) ;
    }

    public java.util.Date value_33() {
      gw.api.tools.QueryStoreRuntimeStatsIntervalRow __row = getrowInterval();
      return (__row == null ? null : __row.getEndIntervalTime()) ;
    }

    /**
     * Reads the value iterated at level 1. Null and real QueryStoreRuntimeStatsIntervalRow
     * instances pass through unchanged. Anything else goes through the runtime coercer to that
     * type.
     */
    public gw.api.tools.QueryStoreRuntimeStatsIntervalRow getrowInterval() {
      java.lang.Object iteratedValue = getIteratedValue(1);
      return !(iteratedValue instanceof gw.api.tools.QueryStoreRuntimeStatsIntervalRow) && iteratedValue != null ? (gw.api.tools.QueryStoreRuntimeStatsIntervalRow)TypeAsTransformer.coerceValue(iteratedValue, TypeSystem.getByFullName("gw.api.tools.QueryStoreRuntimeStatsIntervalRow", "_default_"), RuntimeCoercer.instance()) : (gw.api.tools.QueryStoreRuntimeStatsIntervalRow)iteratedValue ;
    }

    @Override
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }


  /**
   * Page-level scope at depth 0 that owns the "PageHelper" variable shared by every callback
   * below.
   */
  public static class MicrosoftDMVInfoExpressionsImpl extends gw.api.web.ScopeBaseClass implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    public MicrosoftDMVInfoExpressionsImpl(java.lang.Object widget) {
      super(widget, 0);
    }

    protected MicrosoftDMVInfoExpressionsImpl(java.lang.Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    public static int __constructorIndex() {
      return 0;
    }

    public void action_1() {}

    public void action_10() {
      // Calls the helper without a null check; it relies on initialValue_0 having set PageHelper.
      // action_20 and action_7 make the same assumption.
      getPageHelper().requestBatchTermination();
    }

    public void action_20() {
      getPageHelper().reloadIntervals();
    }

    public void action_7() {
      getPageHelper().submitBatch();
    }

    public java.lang.Boolean available_6() {
      // The download control is enabled only when a helper exists, it is ready to download, and no
      // batch is running. For example, ready=true and running=true gives false.
      return (getPageHelper() == null ? false : getPageHelper().isReadyToDownload()) && !(getPageHelper() == null ? false : getPageHelper().isBatchRunning());
    }

    public java.lang.Boolean available_9() {
      // The termination control is enabled only while a batch runs; with no helper it is false.
      return (getPageHelper() == null ? false : getPageHelper().isBatchRunning()) ;
    }

    public void def_onEnter_2(pcf.PerfDownloadLV def) {
      // Hands the page's own helper to PerfDownloadLV on enter and again on refresh, so the list
      // and this page work on the same object.
      def.onEnter(getPageHelper());
    }

    public void def_refreshVariables_3(pcf.PerfDownloadLV def) {
      def.refreshVariables(getPageHelper());
    }

    public void defaultSetter_13(java.lang.Object valueToSet) {
      gw.api.tools.MicrosoftDMVPageHelper __row = getPageHelper();
      // Coerces the incoming value to Boolean as defaultSetter_25 does and stores null as false.
      // defaultSetter_17 repeats this for the query-store flag.
      Boolean __value = valueToSet instanceof Boolean || valueToSet == null ? (Boolean)valueToSet : (Boolean)gw.internal.gosu.ir.transform.expression.TypeAsTransformer.coerceValue(valueToSet, gw.lang.reflect.TypeSystem.get(Boolean.class), gw.lang.parser.coercers.RuntimeCoercer.instance());
      __row.setIncludeDatabaseStatistics(__value == null ? false : __value);
    }

    public void defaultSetter_17(java.lang.Object valueToSet) {
      gw.api.tools.MicrosoftDMVPageHelper __row = getPageHelper();
      Boolean __value = valueToSet instanceof Boolean || valueToSet == null ? (Boolean)valueToSet : (Boolean)gw.internal.gosu.ir.transform.expression.TypeAsTransformer.coerceValue(valueToSet, gw.lang.reflect.TypeSystem.get(Boolean.class), gw.lang.parser.coercers.RuntimeCoercer.instance());
      __row.setFetchQueryStoreRows(__value == null ? false : __value);
    }

    public gw.api.tools.MicrosoftDMVPageHelper initialValue_0() {
      // Each new page scope starts with a fresh helper, so no settings or batch state carry over
      // between visits.
      return new gw.api.tools.MicrosoftDMVPageHelper();
    }

    public java.lang.Double percentage_4() {
      // Yields -1.0 while a batch is running and 100.0 otherwise, including when there is no
      // helper.
      return (double)((getPageHelper() == null ? false : getPageHelper().isBatchRunning()) ? -1 : 100) ;
    }

    public java.lang.Object sortValue_21(QueryStoreRuntimeStatsIntervalRow rowInterval) {
      // The sort key is the ID as text, the same form value_28 displays.
      return (java.lang.Long.toString(rowInterval.getID())) ;
    }

    public java.lang.Object sortValue_22(QueryStoreRuntimeStatsIntervalRow rowInterval) {
      return (rowInterval == null ? null : rowInterval.getStartIntervalTime()) ;
    }

    public java.lang.Object sortValue_23(QueryStoreRuntimeStatsIntervalRow rowInterval) {
      return (rowInterval == null ? null : rowInterval.getEndIntervalTime()) ;
    }

    public java.lang.String status_5() {
      // Produces a message only while a batch runs; otherwise it returns null. The two arguments
      // are the report params' description and the detailed status. Either argument is null when
      // the helper or its params are missing.
      return (getPageHelper() == null ? false : getPageHelper().isBatchRunning()) ? gw.api.locale.DisplayKey.get("Web.InternalTools.InfoPages.PerfDownload.RunningBatchProcess", (getPageHelper() == null ? null : getPageHelper().getDmvReportParams() == null ? null : getPageHelper().getDmvReportParams().getDescription()), (getPageHelper() == null ? null : getPageHelper().getDetailedStatus())) : null ;
    }

    public java.lang.Object valueRoot_14() {
      return getPageHelper();
    }

    public java.lang.Boolean value_12() {
      return (getPageHelper() == null ? false : getPageHelper().getIncludeDatabaseStatistics()) ;
    }

    public java.lang.Boolean value_16() {
      return (getPageHelper() == null ? false : getPageHelper().isFetchQueryStoreRows()) ;
    }

    public gw.api.tools.QueryStoreRuntimeStatsIntervalRow[] value_36() {
      // Supplies the rows that the row scope iterates; null when there is no helper.
      return (getPageHelper() == null ? null : getPageHelper().getQueryStoreRuntimeStatsIntervalInfos()) ;
    }

    @Override
    public pcf.MicrosoftDMVInfo getCurrentLocation() {
      // Narrows the current location to MicrosoftDMVInfo. Null and instances of that type pass
      // through, and any other location is runtime-coerced.
      Location location = (this == null ? null : super.getCurrentLocation());
      return !(location instanceof pcf.MicrosoftDMVInfo) && location != null ? (pcf.MicrosoftDMVInfo)TypeAsTransformer.coerceValue(location, TypeSystem.getByFullName("pcf.MicrosoftDMVInfo", "_default_"), RuntimeCoercer.instance()) : (pcf.MicrosoftDMVInfo)location ;
    }

    public gw.api.tools.MicrosoftDMVPageHelper getPageHelper() {
      // Always reads the variable at level 0, so row scopes at depth 1 get the same page helper. A
      // non-matching value is coerced to MicrosoftDMVPageHelper.
      java.lang.Object variableValue = getVariableValue("PageHelper", 0);
      return !(variableValue instanceof gw.api.tools.MicrosoftDMVPageHelper) && variableValue != null ? (gw.api.tools.MicrosoftDMVPageHelper)TypeAsTransformer.coerceValue(variableValue, TypeSystem.getByFullName("gw.api.tools.MicrosoftDMVPageHelper", "_default_"), RuntimeCoercer.instance()) : (gw.api.tools.MicrosoftDMVPageHelper)variableValue ;
    }

    public void setPageHelper(gw.api.tools.MicrosoftDMVPageHelper PageHelper) {
      // Replaces the helper seen by every callback in this scope and in its row scopes.
      setVariableValue("PageHelper", 0, PageHelper);
    }

    public static Destination parent_39() {
      return pcf.InfoPages.createDestination();
    }

    public static java.lang.Boolean canVisit_38() {
      return MicrosoftDMVPageHelper.supportsDMV();
    }

    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }
}
