/*
 * Supplies the values, labels, availability checks, setters and actions for the
 * ArchiveInfoByDateRange location. State lives in four scope variables stored by name at depth 0:
 * a version summary, a begin time, an end time and a date-range summary. initialValue_0 builds the
 * date-range summary from the other three. The date editors write the times through
 * defaultSetter_10 and defaultSetter_13, and action_8 pushes them into the existing summary. The
 * count, availability and reset members then all read or act on that summary.
 */
package pcfc.expressions;

import gw.api.archiving.ArchiveCountSummaryByDatamodelVersion;
import gw.api.archiving.ArchiveCountSummaryByDateRange;
import gw.api.locale.DisplayKey;
import gw.api.web.ScopeBaseClass;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import java.util.Date;

import manifold.internal.runtime.Bootstrap;

import pcf.ArchiveExcludeDetailsCV;
import pcf.ArchiveInfo;
import pcf.ArchiveInfoByDateRange;
import pcf.api.Destination;

/**
 * The outer class only reports its Gosu runtime type, and its static block runs Bootstrap.init
 * once when the class loads.
 */
public class ArchiveInfoByDateRangeExpressions implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

  public static class ArchiveInfoByDateRangeExpressionsImpl extends ScopeBaseClass
      implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    /**
     * Uses scope depth 0, the same depth every variable accessor below reads and writes.
     */
    public ArchiveInfoByDateRangeExpressionsImpl(Object widget) {
      super(widget, 0);
    }

    protected ArchiveInfoByDateRangeExpressionsImpl(Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    /**
     * Every argument combination maps to index 0, so only one constructor signature is offered.
     */
    public static int __constructorIndex(ArchiveCountSummaryByDatamodelVersion archiveCountSummaryByDatamodelVersion, Date beginTime, Date endTime) {
      return 0;
    }

    /**
     * The parent destination is ArchiveInfo whatever arguments are passed.
     */
    public static Destination parent_31(ArchiveCountSummaryByDatamodelVersion archiveCountSummaryByDatamodelVersion, Date beginTime,
                                        Date endTime) {
      return ArchiveInfo.createDestination();
    }

    public void action_18() {
      getarchiveCountSummaryByDateRange().resetExcludedBecauseOfRulesFlag();
    }

    public void action_2() {
      ArchiveInfo.go();
    }

    public void action_23() {
      getarchiveCountSummaryByDateRange().resetExcludedBecauseOfFailureFlag();
    }

    /**
     * initialValue_0 reads the times only when the summary is created, so edited dates reach the
     * existing summary only through this copy; without it the summary keeps its first range.
     */
    public void action_8() {
      getarchiveCountSummaryByDateRange().setBeginTime(getbeginTime());
      getarchiveCountSummaryByDateRange().setEndTime(getendTime());
    }

    public Destination action_dest_3() {
      return ArchiveInfo.createDestination();
    }

    /**
     * A null range counts as 0 and yields false; a rules count of 3 yields true.
     */
    public Boolean available_17() {
      ArchiveCountSummaryByDateRange range = getarchiveCountSummaryByDateRange();
      return (range == null ? 0 : range.getExcludedBecauseOfRulesCount()) > 0;
    }

    public Boolean available_22() {
      ArchiveCountSummaryByDateRange range = getarchiveCountSummaryByDateRange();
      return (range == null ? 0 : range.getExcludedBecauseOfFailureCount()) > 0;
    }

    /**
     * Availability comes directly from the summary's canQuery, with no count check.
     */
    public Boolean available_25() {
      return getarchiveCountSummaryByDateRange().canQuery();
    }

    public void def_onEnter_27(ArchiveExcludeDetailsCV def) {
      def.onEnter(getarchiveCountSummaryByDateRange());
    }

    public void def_refreshVariables_28(ArchiveExcludeDetailsCV def) {
      def.refreshVariables(getarchiveCountSummaryByDateRange());
    }

    /**
     * The value is cast to Date, so a non-Date value throws ClassCastException while null is
     * stored as null.
     */
    public void defaultSetter_10(Object __VALUE) {
      setbeginTime((Date) __VALUE);
    }

    public void defaultSetter_13(Object __VALUE) {
      setendTime((Date) __VALUE);
    }

    /**
     * Reads the version and both times, so those variables must already be set when this runs.
     */
    public ArchiveCountSummaryByDateRange initialValue_0() {
      return new ArchiveCountSummaryByDateRange(getarchiveCountSummaryByDatamodelVersion(), getbeginTime(), getendTime());
    }

    /**
     * One display key is passed as the argument of another to build the back-link text.
     */
    public Object label_4() {
      return DisplayKey.get("Web.ServerTools.ArchiveInfo.Back", DisplayKey
          .get("Web.InternalTools.InfoPages.ArchiveInfo"));
    }

    /**
     * With no version, null is passed to the display key in place of the version string.
     */
    public String title_1() {
      ArchiveCountSummaryByDatamodelVersion version = getarchiveCountSummaryByDatamodelVersion();
      return DisplayKey.get("Web.ServerTools.ArchiveInfo.ArchiveInfoFor", version==null ? null : version.getVersionString());
    }

    public Object valueRoot_6() {
      return getarchiveCountSummaryByDateRange();
    }

    public Date value_12() {
      return getendTime();
    }

    /**
     * Returns 0 rather than null when there is no range, matching the check in available_17.
     */
    public Integer value_15() {
      ArchiveCountSummaryByDateRange range = getarchiveCountSummaryByDateRange();
      return (range == null ? 0 : range.getExcludedBecauseOfRulesCount());
    }

    public Integer value_20() {
      ArchiveCountSummaryByDateRange range = getarchiveCountSummaryByDateRange();
      return (range == null ? 0 : range.getExcludedBecauseOfFailureCount());
    }

    public Integer value_5() {
      return getarchiveCountSummaryByDateRange().getArchivedCount();
    }

    public Date value_9() {
      return getbeginTime();
    }

    /**
     * The cast throws ClassCastException if the current location is of any other type.
     */
    @Override
    public ArchiveInfoByDateRange getCurrentLocation() {
      return (ArchiveInfoByDateRange) super.getCurrentLocation();
    }

    /**
     * Variables are looked up by exact string name, so each getter and setter pair must use the
     * same name and depth.
     */
    public ArchiveCountSummaryByDatamodelVersion getarchiveCountSummaryByDatamodelVersion() {
      return (ArchiveCountSummaryByDatamodelVersion) getVariableValue("archiveCountSummaryByDatamodelVersion", 0);
    }

    public void setarchiveCountSummaryByDatamodelVersion(ArchiveCountSummaryByDatamodelVersion value) {
      setVariableValue("archiveCountSummaryByDatamodelVersion", 0, value);
    }

    public ArchiveCountSummaryByDateRange getarchiveCountSummaryByDateRange() {
      return (ArchiveCountSummaryByDateRange) getVariableValue("archiveCountSummaryByDateRange", 0);
    }

    public void setarchiveCountSummaryByDateRange(ArchiveCountSummaryByDateRange value) {
      setVariableValue("archiveCountSummaryByDateRange", 0, value);
    }

    public Date getbeginTime() {
      return (Date) getVariableValue("beginTime", 0);
    }

    public void setbeginTime(Date value) {
      setVariableValue("beginTime", 0, value);
    }

    public Date getendTime() {
      return (Date) getVariableValue("endTime", 0);
    }

    public void setendTime(Date value) {
      setVariableValue("endTime", 0, value);
    }

    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }
}
