/*
 * An entry point with two string variables, locationKey and goToGroup, that location_0 forwards to
 * MultiClusterForward. goToGroup goes through Boolean.valueOf, so it counts as true only when it
 * equals "true" ignoring case.
 */
package pcfc.expressions;

import gw.config.CommonServices;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import pcf.api.Destination;

public class MultiClusterEntryEntryPointExpressions implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

  public static class MultiClusterEntryExpressionsImpl extends gw.api.web.ScopeBaseClass implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    public MultiClusterEntryExpressionsImpl(java.lang.Object widget) {
      super(widget, 0);
    }

    protected MultiClusterEntryExpressionsImpl(java.lang.Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    public Destination location_0() {
      // For example, "TRUE" gives true, while "yes", "1" and null all give false. locationKey is
      // passed through unchanged, including null.
      return pcf.MultiClusterForward.createDestination(getlocationKey(), java.lang.Boolean.valueOf(getgoToGroup()));
    }

    public java.lang.String getgoToGroup() {
      java.lang.Object variableValue = getVariableValue("goToGroup", 0);
      // Null and String values pass through unchanged, and any other value is converted with
      // makeStringFrom; getlocationKey does the same.
      return !(variableValue instanceof java.lang.String) && variableValue != null ? CommonServices.getCoercionManager().makeStringFrom(variableValue) : (java.lang.String)variableValue ;
    }

    public void setgoToGroup(java.lang.String goToGroup) {
      setVariableValue("goToGroup", 0, goToGroup);
    }

    public java.lang.String getlocationKey() {
      java.lang.Object variableValue = getVariableValue("locationKey", 0);
      return !(variableValue instanceof java.lang.String) && variableValue != null ? CommonServices.getCoercionManager().makeStringFrom(variableValue) : (java.lang.String)variableValue ;
    }

    public void setlocationKey(java.lang.String locationKey) {
      setVariableValue("locationKey", 0, locationKey);
    }

    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }
}
