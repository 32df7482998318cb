/*
 * Backs a popup that schedules a planned shutdown of one cluster server. The outer scope at depth
 * 0 holds serverId, and the nested detail-view scope at depth 1 holds the message display key,
 * message text, shutdown time and batch-termination flag. Each of these is read through a getter
 * that coerces the stored value to its declared type. The value_ methods show these fields, the
 * defaultSetter_ methods coerce widget input back into them, and initialValue_0 seeds the time.
 * action_18, preceded by the text from confirmMessage_19, packs the four fields into
 * ShutdownOptions, schedules the shutdown for serverId and then cancels the current location.
 */
package pcfc.expressions;

import gw.api.locale.DisplayKey;
import gw.api.system.server.ShutdownOptions;
import gw.api.tools.ClusterMembersData;
import gw.api.util.DateUtil;
import gw.api.web.ScopeBaseClass;
import gw.config.CommonServices;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.util.Date;

import manifold.internal.runtime.Bootstrap;

import pcf.PlannedShutdownPopup;
import pcf.api.Location;

public class PlannedShutdownPopupExpressions implements IGosuClassObject {
  static {
    Bootstrap.init();
  }
  
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
  
  public static class PlannedShutdownPopupExpressionsImpl extends ScopeBaseClass implements IGosuClassObject {
    static {
      Bootstrap.init();
    }
    
    /**
     * Depth 0 is the popup's own scope, where serverId is stored.
     */
    public PlannedShutdownPopupExpressionsImpl(Object widget) {
      super(widget, 0);
    }
    
    protected PlannedShutdownPopupExpressionsImpl(Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }
    
    /**
     * Returns 0 whatever serverId is passed.
     */
    public static int __constructorIndex(String serverId) {
      return 0;
    }
    
    @Override
    public PlannedShutdownPopup getCurrentLocation() {
      Location location = super.getCurrentLocation();
      // Coerce when the location is not already the popup type
      return !(location instanceof PlannedShutdownPopup) && location != null
          ? (PlannedShutdownPopup) TypeAsTransformer.coerceValue(location,
          TypeSystem.getByFullName("pcf.PlannedShutdownPopup", "_default_"), RuntimeCoercer.instance())
          : (PlannedShutdownPopup) location;
    }
    
    public String getserverId() {
      Object variableValue = this.getVariableValue("serverId", 0);
      return !(variableValue instanceof String) && variableValue != null
          ? CommonServices.getCoercionManager().makeStringFrom(variableValue) : (String) variableValue;
    }
    
    public void setserverId(String value) {
      this.setVariableValue("serverId", 0, value);
    }
    
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
    
  }
  
  /**
   * Passes depth 1, so the shutdown fields live one scope below the popup, while serverId is still
   * read at depth 0 through the inherited getter.
   */
  public static class DetailViewPanelExpressionsImpl extends PlannedShutdownPopupExpressionsImpl implements IGosuClassObject {
    static {
      Bootstrap.init();
    }
    
    public DetailViewPanelExpressionsImpl(Object widget) {
      super(widget, 1);
    }
    
    protected DetailViewPanelExpressionsImpl(Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }
    
    public void action_18() {
      // The options are built from the field values at the moment of the click, in the order
      // display key, message, time, a fixed false, then the terminate flag.
      new ClusterMembersData().schedulePlannedShutdown(this.getserverId(), new ShutdownOptions(this.getShutdownMessageDisplayKey(), this.getShutdownMessage(), this.getShutdownTime(), false, this.isTerminateBatchProcesses()));
      // The cancel runs only after scheduling returns, so if scheduling throws, the popup stays
      // open.
      this.getCurrentLocation().cancel();
    }
    
    public String confirmMessage_19() {
      // The server id is substituted into the confirmation text, so the user sees which node will
      // be shut down.
      return DisplayKey.get("Web.InternalTools.PlannedShutdownPopup.ScheduleShutdown.Confirmation", this.getserverId());
    }
    
    public void defaultSetter_13(Object __VALUE_TO_SET) {
      // A value that is already a Date, or null, is stored as is, and anything else goes through
      // the runtime coercer first.
      this.setShutdownTime(!(__VALUE_TO_SET instanceof Date) && __VALUE_TO_SET != null
          ? (Date) TypeAsTransformer.coerceValue(__VALUE_TO_SET, TypeSystem.get(Date.class), RuntimeCoercer.instance())
          : (Date) __VALUE_TO_SET);
    }
    
    public void defaultSetter_16(Object __VALUE_TO_SET) {
      Boolean b = !(__VALUE_TO_SET instanceof Boolean) && __VALUE_TO_SET != null
          ? (Boolean) TypeAsTransformer.coerceValue(__VALUE_TO_SET, TypeSystem.get(Boolean.class), RuntimeCoercer.instance())
          : (Boolean) __VALUE_TO_SET;
      // A null value from the widget is stored as false, which keeps the flag a primitive boolean.
      this.setTerminateBatchProcesses(b == null ? false : b.booleanValue());
    }
    
    public void defaultSetter_2(Object __VALUE_TO_SET) {
      this.setShutdownMessageDisplayKey(!(__VALUE_TO_SET instanceof String) && __VALUE_TO_SET != null
          ? CommonServices.getCoercionManager().makeStringFrom(__VALUE_TO_SET) : (String) __VALUE_TO_SET);
    }
    
    public void defaultSetter_6(Object __VALUE_TO_SET) {
      this.setShutdownMessage(!(__VALUE_TO_SET instanceof String) && __VALUE_TO_SET != null
          ? CommonServices.getCoercionManager().makeStringFrom(__VALUE_TO_SET) : (String) __VALUE_TO_SET);
    }
    
    public Date initialValue_0() {
      // The default shutdown time is one hour after the current time, so a popup opened at 10:15
      // proposes 11:15.
      return DateUtil.addHours(DateUtil.currentDate(), 1);
    }
    
    public Object option_8() {
      // Supplies the ShutdownOptions.NON_DISPLAY_KEY_MESSAGE constant as an option value.
      return ShutdownOptions.NON_DISPLAY_KEY_MESSAGE;
    }
    
    public String value_1() {
      return this.getShutdownMessageDisplayKey();
    }
    
    public Date value_12() {
      return this.getShutdownTime();
    }
    
    public Boolean value_15() {
      return this.isTerminateBatchProcesses();
    }
    
    public String value_5() {
      return this.getShutdownMessage();
    }
    
    public String getShutdownMessage() {
      // All four shutdown fields use depth 1, matching the depth this class passes to its
      // superclass.
      Object variableValue = this.getVariableValue("ShutdownMessage", 1);
      return !(variableValue instanceof String) && variableValue != null
          ? CommonServices.getCoercionManager().makeStringFrom(variableValue) : (String) variableValue;
    }
    
    public void setShutdownMessage(String value) {
      this.setVariableValue("ShutdownMessage", 1, value);
    }
    
    public String getShutdownMessageDisplayKey() {
      Object variableValue = this.getVariableValue("ShutdownMessageDisplayKey", 1);
      return !(variableValue instanceof String) && variableValue != null
          ? CommonServices.getCoercionManager().makeStringFrom(variableValue) : (String) variableValue;
    }
    
    public void setShutdownMessageDisplayKey(String value) {
      this.setVariableValue("ShutdownMessageDisplayKey", 1, value);
    }
    
    public Date getShutdownTime() {
      Object variableValue = this.getVariableValue("ShutdownTime", 1);
      return !(variableValue instanceof Date) && variableValue != null
          ? (Date) TypeAsTransformer.coerceValue(variableValue, TypeSystem.get(Date.class), RuntimeCoercer.instance())
          : (Date) variableValue;
    }
    
    public void setShutdownTime(Date value) {
      this.setVariableValue("ShutdownTime", 1, value);
    }
    
    public boolean isTerminateBatchProcesses() {
      Object variableValue = this.getVariableValue("TerminateBatchProcesses", 1);
      Boolean b = !(variableValue instanceof Boolean) && variableValue != null
          ? (Boolean) TypeAsTransformer.coerceValue(variableValue, TypeSystem.get(Boolean.class), RuntimeCoercer.instance())
          : (Boolean) variableValue;
      // A missing variable reads as false, so value_15 never returns null.
      return b == null ? false : b.booleanValue();
    }
    
    public void setTerminateBatchProcesses(boolean value) {
      this.setVariableValue("TerminateBatchProcesses", 1, value);
    }
    
    @Override
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
    
  }
}
