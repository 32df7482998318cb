/*
 * Backs a popup that shows the planned-shutdown status of one cluster server. serverId sits at
 * depth 0, and initialValue_0 fills shutdownStatus by asking ClusterMembersData for that server's
 * status. visible_1 and visible_15 always give opposite answers on whether that status is null.
 * value_14 supplies the component status list to an iterator. Its rows, handled by
 * IteratorEntryExpressionsImpl at depth 1, show each component's localized name, stop-requested
 * time and stopped time, and sortValue_2 to sortValue_4 return the same three values as sort keys.
 */
package pcfc.expressions;

import gw.api.locale.DisplayKey;
import gw.api.system.cluster.ComponentPlannedShutdownStatus;
import gw.api.system.cluster.NodePlannedShutdownStatus;
import gw.api.tools.ClusterMembersData;
import gw.api.web.ScopeBaseClass;
import gw.config.CommonServices;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.util.Date;
import java.util.List;

import manifold.internal.runtime.Bootstrap;

import pcf.PlannedShutdownStatusPopup;
import pcf.api.Location;

public class PlannedShutdownStatusPopupExpressions implements IGosuClassObject {
  static {
    Bootstrap.init();
  }
  
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
  
  public static class PlannedShutdownStatusPopupExpressionsImpl extends ScopeBaseClass implements IGosuClassObject {
    static {
      Bootstrap.init();
    }
    
    public PlannedShutdownStatusPopupExpressionsImpl(Object widget) {
      super(widget, 0);
    }
    
    protected PlannedShutdownStatusPopupExpressionsImpl(Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }
    
    public static int __constructorIndex(String serverId) {
      return 0;
    }
    
    @Override
    public PlannedShutdownStatusPopup getCurrentLocation() {
      Location location = super.getCurrentLocation();
      // Coerce when the location is not already the popup type
      return !(location instanceof PlannedShutdownStatusPopup) && location != null
          ? (PlannedShutdownStatusPopup) TypeAsTransformer.coerceValue(location,
          TypeSystem.getByFullName("pcf.PlannedShutdownStatusPopup", "_default_"), RuntimeCoercer.instance())
          : (PlannedShutdownStatusPopup) location;
    }
    
    public String getserverId() {
      Object variableValue = this.getVariableValue("serverId", 0);
      return !(variableValue instanceof String) && variableValue != null
          ? CommonServices.getCoercionManager().makeStringFrom(variableValue) : (String) variableValue;
    }
    
    public void setserverId(String value) {
      this.setVariableValue("serverId", 0, value);
    }
    
    public NodePlannedShutdownStatus getshutdownStatus() {
      // The stored value always goes through the coercer, whatever its runtime type.
      return (NodePlannedShutdownStatus) TypeAsTransformer.coerceValue(this.getVariableValue("shutdownStatus", 0),
          TypeSystem.getByFullName("gw.api.system.cluster.NodePlannedShutdownStatus", "_default_"),
          RuntimeCoercer.instance());
    }
    
    public void setshutdownStatus(NodePlannedShutdownStatus value) {
      this.setVariableValue("shutdownStatus", 0, value);
    }
    
    /**
     * Static and takes serverId as an argument, so the title can be computed without reading any
     * scope variable.
     */
    public static Object title_16(String serverId) {
      return DisplayKey.get("Web.InternalTools.PlannedShutdownStatusPopup.Title", serverId);
    }
    
    public NodePlannedShutdownStatus initialValue_0() {
      // Builds a fresh ClusterMembersData on each call and asks it for the status of the current
      // serverId.
      return new ClusterMembersData().getPlannedShutdownStatus(this.getserverId());
    }
    
    public Boolean visible_1() {
      return this.getshutdownStatus() == null;
    }
    
    /**
     * Each sort key is null for a null component, so such rows sort with the null values rather
     * than throwing.
     */
    public Object sortValue_2(ComponentPlannedShutdownStatus component) {
      return component == null ? null : component.getLocalizedName();
    }
    
    public Object sortValue_3(ComponentPlannedShutdownStatus component) {
      return component == null ? null : component.getStopRequested();
    }
    
    public Object sortValue_4(ComponentPlannedShutdownStatus component) {
      return component == null ? null : component.getStopped();
    }
    
    public Boolean visible_15() {
      return this.getshutdownStatus() != null;
    }
    
    public List<ComponentPlannedShutdownStatus> value_14() {
      NodePlannedShutdownStatus status = this.getshutdownStatus();
      // With no status, the list is null rather than empty, and visible_15 is false in that case
      // anyway.
      return status == null ? null : status.getComponentStatuses();
    }
    
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
    
  }
  
  public static class IteratorEntryExpressionsImpl extends PlannedShutdownStatusPopupExpressionsImpl implements IGosuClassObject {
    static {
      Bootstrap.init();
    }
    
    public IteratorEntryExpressionsImpl(Object widget) {
      // Depth 1 is the iterator row scope, where the current component is found.
      super(widget, 1);
    }
    
    protected IteratorEntryExpressionsImpl(Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }
    
    public ComponentPlannedShutdownStatus getcomponent() {
      // Reads the row element at depth 1 and always coerces it to ComponentPlannedShutdownStatus.
      return (ComponentPlannedShutdownStatus) TypeAsTransformer.coerceValue(this.getIteratedValue(1),
          TypeSystem.getByFullName("gw.api.system.cluster.ComponentPlannedShutdownStatus", "_default_"),
          RuntimeCoercer.instance());
    }
    
    public Object valueRoot_6() {
      return this.getcomponent();
    }
    
    public String value_5() {
      // Each row getter tolerates a null component by returning null.
      ComponentPlannedShutdownStatus status = this.getcomponent();
      return status == null ? null : status.getLocalizedName();
    }
    
    public Date value_11() {
      ComponentPlannedShutdownStatus status = this.getcomponent();
      return status == null ? null : status.getStopped();
    }
    
    public Date value_8() {
      ComponentPlannedShutdownStatus status = this.getcomponent();
      return status == null ? null : status.getStopRequested();
    }
    
    @Override
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
    
  }
}
