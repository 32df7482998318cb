/*
 * Supplies the expressions for a navigation page whose one page variable is url. The nested scope
 * class stores url under the same name and index it reads it from, and the getter turns any
 * non-String value into text through the common coercion manager. getCurrentLocation narrows the
 * enclosing location to the navigation page type, coercing only a non-null location of another
 * type.
 */
package pcfc.expressions;

import gw.api.web.ScopeBaseClass;
import gw.config.CommonServices;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import manifold.internal.runtime.Bootstrap;

import pcf.MultiClusterNavigation;
import pcf.api.Location;

  public class MultiClusterNavigationExpressions implements gw.lang.reflect.gs.IGosuClassObject {
      static {
          Bootstrap.init();
      }

      public IType getIntrinsicType(){
          return GosuRuntimeMethods.getType(this);
      }

    public static class MultiClusterNavigationExpressionsImpl extends ScopeBaseClass implements gw.lang.reflect.gs.IGosuClassObject {
        static {
            Bootstrap.init();
        }

        public String geturl() {
          Object variableValue = this.getVariableValue ("url", 0);
          // null is returned as null; only other non-String values are converted.
          return !(variableValue instanceof String) && variableValue != null
              ? CommonServices.getCoercionManager().makeStringFrom(variableValue)
              : (String) variableValue;
        }
      
        public void seturl(String value) {
          setVariableValue ("url", 0, value);
        }
      
      
       /**
        * Returns 0 for any url, so every call selects the same constructor entry.
        */
       public static int __constructorIndex(String url) {
         return 0;
       }
      
      
      
       public MultiClusterNavigationExpressionsImpl (Object widget) {
          // Scope depth 0; the protected overload passes a depth chosen by the caller.
          super( widget,  0);
      
      }
      
      protected  MultiClusterNavigationExpressionsImpl (Object widget, int scopeDepth) {
          super(widget, scopeDepth);
        }

@Override
public pcf.MultiClusterNavigation getCurrentLocation () {
    Location location = super.getCurrentLocation ();
    return !(location instanceof MultiClusterNavigation) && location != null
        ? (MultiClusterNavigation) TypeAsTransformer.coerceValue(location, TypeSystem.getByFullName("pcf.MultiClusterNavigation", "_default_"), RuntimeCoercer.instance())
        : (MultiClusterNavigation) location;
}
      
      public IType getIntrinsicType(){
        return GosuRuntimeMethods.getType(this);
      }
    }
  }
