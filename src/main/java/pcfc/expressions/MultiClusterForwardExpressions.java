/*
 * Supplies the expressions for a page that forwards the user to unsaved work named by a location
 * key, either to the whole group or to a single item. The nested scope class keeps two page
 * variables, goToGroup and locationKey, and reads them back through getters that coerce stray
 * types. condition_1 is true only when goToGroup is set and UnsavedWorkHelper allows going to the
 * key, while condition_3 drops the goToGroup test. action_4 and action_dest_5 cover the not-found
 * case with the error page, and getCurrentLocation narrows the enclosing location to the forward
 * page type.
 */
package pcfc.expressions;

import gw.api.locale.DisplayKey;
import gw.api.web.ScopeBaseClass;
import gw.api.web.UnsavedWorkHelper;
import gw.config.CommonServices;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import manifold.internal.runtime.Bootstrap;

import pcf.MultiClusterForward;
import pcf.api.Location;

  public class MultiClusterForwardExpressions implements gw.lang.reflect.gs.IGosuClassObject {
      static {
          Bootstrap.init();
      }

      public IType getIntrinsicType(){
          return GosuRuntimeMethods.getType(this);
      }

    public static class MultiClusterForwardExpressionsImpl extends ScopeBaseClass implements gw.lang.reflect.gs.IGosuClassObject {
        static {
            // The nested class runs its own static initialiser because Java initialises a static
            // nested class separately from its enclosing class.
            Bootstrap.init();
        }

        public boolean isgoToGroup() {
          Object variableValue = this.getVariableValue ("goToGroup", 0);
          // A stored value of another non-null type is converted to Boolean by the runtime
          // coercer; a Boolean or null is cast as is.
          Boolean result = !(variableValue instanceof Boolean) && variableValue != null
              ? (Boolean) TypeAsTransformer.coerceValue(variableValue, TypeSystem.get(Boolean.class), RuntimeCoercer.instance())
              : (Boolean) variableValue;
          // An unset variable reads as false, so this primitive getter never has to unbox null.
          return result == null ? false : result;
        }
      
        public void setgoToGroup(boolean value) {
          setVariableValue ("goToGroup", 0, value);
        }
      
        public String getlocationKey() {
          Object variableValue = this.getVariableValue ("locationKey", 0);
          // Non-String values become text through the common coercion manager, and null stays null
          // and is passed to UnsavedWorkHelper unchanged.
          return !(variableValue instanceof String) && variableValue != null
              ? CommonServices.getCoercionManager().makeStringFrom(variableValue)
              : (String) variableValue;
        }
      
        public void setlocationKey(String value) {
          setVariableValue ("locationKey", 0, value);
        }
      
        public Boolean condition_1 () {
          // Because && short-circuits, canGoToUnsavedWork is not called at all when goToGroup is
          // false.
          return isgoToGroup() && UnsavedWorkHelper.canGoToUnsavedWork(getlocationKey());
        }
      
        public Boolean condition_3 () {
          return  UnsavedWorkHelper.canGoToUnsavedWork(getlocationKey());
        }
      
        public void action_0 () {
          UnsavedWorkHelper.goToUnsavedWorkGroup(getlocationKey());
        }
      
        public void action_2 () {
          UnsavedWorkHelper.goToUnsavedWork(getlocationKey());
        }
      
        public void action_4 () {
          // Both trailing error-page arguments are null; action_dest_5 builds the same destination
          // without navigating.
          pcf.Error.go(DisplayKey.get("Java.UnsavedWork.NotFound"), (java.lang.String) null, (java.lang.String) null);
        }
      
        public pcf.api.Destination action_dest_5 () {
          return pcf.Error.createDestination(DisplayKey.get("Java.UnsavedWork.NotFound"), (java.lang.String) null, (java.lang.String) null);
        }
      
      
       /**
        * Returns 0 for every locationKey and goToGroup pair, so each call selects the same
        * constructor entry.
        */
       public static int __constructorIndex(String locationKey, boolean goToGroup) {
         return 0;
       }
      
      
      
       public MultiClusterForwardExpressionsImpl (Object widget) {
          // Scope depth 0; the protected constructor below lets a caller pick the depth.
          super( widget,  0);
      
      }
      
      protected  MultiClusterForwardExpressionsImpl (Object widget, int scopeDepth) {
          super(widget, scopeDepth);
        }

@Override
public pcf.MultiClusterForward getCurrentLocation () {
    Location location = super.getCurrentLocation ();
    // A location that already is a MultiClusterForward, or null, is cast directly; any other
    // location is run through the runtime coercer to pcf.MultiClusterForward.
    return !(location instanceof MultiClusterForward) && location != null
        ? (MultiClusterForward) TypeAsTransformer.coerceValue(location, TypeSystem.getByFullName("pcf.MultiClusterForward", "_default_"), RuntimeCoercer.instance())
        : (MultiClusterForward) location;
}
      
      public IType getIntrinsicType(){
        return GosuRuntimeMethods.getType(this);
      }
    }
  }
