/*
 * Backs a confirmation popup for forcing a back-out during a rolling upgrade. It keeps three page
 * variables: the UpgradeInfoPageHelper Page, a checked flag that defaultSetter_5 writes and
 * available_1 reports, and a serverId string, with initialValue_0 supplying the helper's server
 * id. Confirming commits the popup's location and then asks the helper to start the back-out
 * process. Cancelling only cancels the location.
 */
package pcfc.expressions;

import gw.config.CommonServices;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.TypeSystem;

public class ForceBackoutConfirmPopupExpressions implements gw.lang.reflect.gs.IGosuClassObject {

  public static class ForceBackoutConfirmPopupExpressionsImpl  extends gw.api.web.ScopeBaseClass implements gw.lang.reflect.gs.IGosuClassObject {
 

    public ForceBackoutConfirmPopupExpressionsImpl(Object widget) {
      super(widget, 0);
    }

    protected ForceBackoutConfirmPopupExpressionsImpl(Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    public static int __constructorIndex(gw.api.tools.UpgradeInfoPageHelper Page){
      // Returns 0 for any Page argument, null included.
      return 0;
    }

    public void action_2(){
      // The commit runs first, so if it throws, forceStartProcessToBackOut is never reached.
      this.getCurrentLocation().commit();
      this.getPage().forceStartProcessToBackOut();
    }

    public void action_3(){
      // Cancels the location without touching the helper.
      this.getCurrentLocation().cancel();
    }

    public java.lang.Boolean available_1(){
      // Returns the checked variable as stored, so a null flag comes back as null, not false.
      return this.ischecked();
    }

    public void defaultSetter_5(java.lang.Object value){
      // A Boolean or null passes straight through; any other value, such as a string, is coerced
      // to Boolean before it is stored.
      this.setchecked(!(value instanceof Boolean) && value != null ? (Boolean)TypeAsTransformer.coerceValue(value, TypeSystem.get(Boolean.class), RuntimeCoercer.instance()) : (Boolean)value);
    }

    public java.lang.String initialValue_0(){
      gw.api.tools.UpgradeInfoPageHelper page = this.getPage();
      // Gives null when no helper is set, instead of throwing.
      return page == null ? null : page.getServerIdDoingRollingUpgrade();
    }

    public java.lang.String value_7(){
      return this.getserverId();
    }

    public gw.api.tools.UpgradeInfoPageHelper getPage() {
      Object variableValue = this.getVariableValue("Page", 0);
      return !(variableValue instanceof gw.api.tools.UpgradeInfoPageHelper) && variableValue != null ? (gw.api.tools.UpgradeInfoPageHelper)TypeAsTransformer.coerceValue(variableValue, TypeSystem.getByFullName("gw.api.tools.UpgradeInfoPageHelper", "_default_"), RuntimeCoercer.instance()) : (gw.api.tools.UpgradeInfoPageHelper)variableValue;
    }

    public void setPage(gw.api.tools.UpgradeInfoPageHelper value) {
      this.setVariableValue("Page", 0, value);
    }

    public java.lang.Boolean ischecked() {
      Object variableValue = this.getVariableValue("checked", 0);
      // Same pattern as defaultSetter_5: only a non-null value that is not a Boolean is coerced.
      return !(variableValue instanceof Boolean) && variableValue != null ? (Boolean)TypeAsTransformer.coerceValue(variableValue, TypeSystem.get(Boolean.class), RuntimeCoercer.instance()) : (Boolean)variableValue;
    }

    public void setchecked(java.lang.Boolean value) {
      this.setVariableValue("checked", 0, value);
    }

    public java.lang.String getserverId() {
      Object variableValue = this.getVariableValue("serverId", 0);
      // A non-string value is turned into text by the common coercion manager, not by
      // RuntimeCoercer as in the other getters here.
      return !(variableValue instanceof String) && variableValue != null ? CommonServices.getCoercionManager().makeStringFrom(variableValue) : (String)variableValue;
    }

    public void setserverId(java.lang.String value) {
      this.setVariableValue("serverId", 0, value);
    }

    public pcf.ForceBackoutConfirmPopup getCurrentLocation() {
      // Narrows the inherited location to pcf.ForceBackoutConfirmPopup, which action_2 and
      // action_3 rely on for commit and cancel.
      return (pcf.ForceBackoutConfirmPopup)super.getCurrentLocation();
    }

    public gw.lang.reflect.IType getIntrinsicType(){
      return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
    }
    static{
      manifold.internal.runtime.Bootstrap.init();
    }
  }
  public gw.lang.reflect.IType getIntrinsicType(){
    return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
  }
  static{
    manifold.internal.runtime.Bootstrap.init();
  }
}
