/*
 * Backs a page that sets a logging level, a formatter and a log-file location on a
 * MicrosoftDriverLoggingPageHelper kept in the page variable "PageHelper". initialValue_0 creates
 * that helper. The value_ getters read the three strings, the defaultSetter_ methods write them,
 * and the valueRange_ methods feed the choice lists from the helper's available levels and
 * formatters. action_19 applies the settings and stores the returned String array in the variable
 * "commandResult". A row scope then shows each entry of that array as a message line. canVisit_23
 * lets the page open only when supportsMicrosoftDriverLogging returns true.
 */
package pcfc.expressions;

import gw.api.tools.MicrosoftDriverLoggingPageHelper;
import gw.config.CommonServices;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import pcf.api.Destination;
import pcf.api.Location;

public class MicrosoftDriverLoggingExpressions implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

  /**
   * Scope for one message line; the public constructor fixes its depth at 1.
   */
  public static class IteratorEntryExpressionsImpl extends MicrosoftDriverLoggingExpressions.MicrosoftDriverLoggingExpressionsImpl implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    public IteratorEntryExpressionsImpl(java.lang.Object widget) {
      super(widget, 1);
    }

    protected IteratorEntryExpressionsImpl(java.lang.Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    public java.lang.String value_20() {
      return getmsg() ;
    }

    public java.lang.String getmsg() {
      java.lang.Object iteratedValue = getIteratedValue(1);
      // Null and String values pass through unchanged. Any other value is turned into text by the
      // coercion manager's makeStringFrom.
      return !(iteratedValue instanceof java.lang.String) && iteratedValue != null ? CommonServices.getCoercionManager().makeStringFrom(iteratedValue) : (java.lang.String)iteratedValue ;
    }

    @Override
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }


  public static class MicrosoftDriverLoggingExpressionsImpl extends gw.api.web.ScopeBaseClass implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    public MicrosoftDriverLoggingExpressionsImpl(java.lang.Object widget) {
      super(widget, 0);
    }

    protected MicrosoftDriverLoggingExpressionsImpl(java.lang.Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    public static int __constructorIndex() {
      return 0;
    }

    public void action_19() {
      // Applies the logging settings and keeps the helper's String[] output in "commandResult",
      // which value_22 returns for display. The helper must be non-null.
      setcommandResult(getPageHelper().setMicrosoftJdbcDriverLogging());
    }

    public void defaultSetter_16(java.lang.Object valueToSet) {
      gw.api.tools.MicrosoftDriverLoggingPageHelper __row = getPageHelper();
      // Strings and null pass through, and other values are converted with makeStringFrom. Unlike
      // the Boolean setters on the DMV page, a null here is stored as null.
      java.lang.String __value = valueToSet instanceof java.lang.String || valueToSet == null ? (java.lang.String)valueToSet : CommonServices.getCoercionManager().makeStringFrom(valueToSet);
      __row.setLogFileLocation(__value);
    }

    public void defaultSetter_2(java.lang.Object valueToSet) {
      gw.api.tools.MicrosoftDriverLoggingPageHelper __row = getPageHelper();
      // Same conversion as defaultSetter_16, applied to the logging level.
      java.lang.String __value = valueToSet instanceof java.lang.String || valueToSet == null ? (java.lang.String)valueToSet : CommonServices.getCoercionManager().makeStringFrom(valueToSet);
      __row.setLoggingLevel(__value);
    }

    public void defaultSetter_9(java.lang.Object valueToSet) {
      gw.api.tools.MicrosoftDriverLoggingPageHelper __row = getPageHelper();
      // Same conversion, applied to the formatter.
      java.lang.String __value = valueToSet instanceof java.lang.String || valueToSet == null ? (java.lang.String)valueToSet : CommonServices.getCoercionManager().makeStringFrom(valueToSet);
      __row.setFormatter(__value);
    }

    public gw.api.tools.MicrosoftDriverLoggingPageHelper initialValue_0() {
      // A new helper per page scope, so each visit starts from the helper's own defaults.
      return new gw.api.tools.MicrosoftDriverLoggingPageHelper();
    }

    public java.lang.Object valueRange_11() {
      // The formatter choices are returned as Object; null when there is no helper. valueRange_4
      // does the same for levels.
      return (getPageHelper() == null ? null : getPageHelper().getAvailableLoggingFormatters()) ;
    }

    public java.lang.Object valueRange_4() {
      return (getPageHelper() == null ? null : getPageHelper().getAvailableLoggingLevels()) ;
    }

    public java.lang.Object valueRoot_3() {
      return getPageHelper();
    }

    public java.lang.String value_1() {
      return (getPageHelper() == null ? null : getPageHelper().getLoggingLevel()) ;
    }

    public java.lang.String value_15() {
      return (getPageHelper() == null ? null : getPageHelper().getLogFileLocation()) ;
    }

    public java.lang.String[] value_22() {
      return getcommandResult() ;
    }

    public java.lang.String value_8() {
      return (getPageHelper() == null ? null : getPageHelper().getFormatter()) ;
    }

    /**
     * These overloads have empty bodies. Calling them does nothing at run time; only the
     * compile-time match on the argument type matters.
     */
    public void verifyValueRangeIsAllowedType_12(java.util.List<java.lang.Object> valueRange) {}

    public void verifyValueRangeIsAllowedType_12(java.lang.String[] valueRange) {}

    public void verifyValueRangeIsAllowedType_5(java.util.List<java.lang.Object> valueRange) {}

    public void verifyValueRangeIsAllowedType_5(java.lang.String[] valueRange) {}

    public void verifyValueRange_13() {
      // The variable is typed String[], so the call binds to the String[] overload. A null range
      // reaches it unchanged.
      java.lang.String[] __valueRange = (getPageHelper() == null ? null : getPageHelper().getAvailableLoggingFormatters());
      verifyValueRangeIsAllowedType_12(__valueRange);
    }

    public void verifyValueRange_6() {
      // Same pattern for the logging levels, binding to the String[] overload of
      // verifyValueRangeIsAllowedType_5.
      java.lang.String[] __valueRange = (getPageHelper() == null ? null : getPageHelper().getAvailableLoggingLevels());
      verifyValueRangeIsAllowedType_5(__valueRange);
    }

    @Override
    public pcf.MicrosoftDriverLogging getCurrentLocation() {
      Location location = (this == null ? null : super.getCurrentLocation());
      // Narrows the location to MicrosoftDriverLogging. Null and matching instances pass through,
      // and others are coerced.
      return !(location instanceof pcf.MicrosoftDriverLogging) && location != null ? (pcf.MicrosoftDriverLogging)TypeAsTransformer.coerceValue(location, TypeSystem.getByFullName("pcf.MicrosoftDriverLogging", "_default_"), RuntimeCoercer.instance()) : (pcf.MicrosoftDriverLogging)location ;
    }

    public gw.api.tools.MicrosoftDriverLoggingPageHelper getPageHelper() {
      java.lang.Object variableValue = getVariableValue("PageHelper", 0);
      // Reads the helper from level 0 and coerces any value that is not already a
      // MicrosoftDriverLoggingPageHelper.
      return !(variableValue instanceof gw.api.tools.MicrosoftDriverLoggingPageHelper) && variableValue != null ? (gw.api.tools.MicrosoftDriverLoggingPageHelper)TypeAsTransformer.coerceValue(variableValue, TypeSystem.getByFullName("gw.api.tools.MicrosoftDriverLoggingPageHelper", "_default_"), RuntimeCoercer.instance()) : (gw.api.tools.MicrosoftDriverLoggingPageHelper)variableValue ;
    }

    public void setPageHelper(gw.api.tools.MicrosoftDriverLoggingPageHelper PageHelper) {
      setVariableValue("PageHelper", 0, PageHelper);
    }

    public java.lang.String[] getcommandResult() {
      // Unlike getPageHelper, this always sends the stored value through the runtime coercer to
      // String[], with no instance shortcut.
      return (java.lang.String[])TypeAsTransformer.coerceValue(getVariableValue("commandResult", 0), TypeSystem.get(java.lang.String[].class), RuntimeCoercer.instance()) ;
    }

    public void setcommandResult(java.lang.String[] commandResult) {
      setVariableValue("commandResult", 0, commandResult);
    }

    public static Destination parent_24() {
      return pcf.InfoPages.createDestination();
    }

    public static java.lang.Boolean canVisit_23() {
      return MicrosoftDriverLoggingPageHelper.supportsMicrosoftDriverLogging();
    }

    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }
}
