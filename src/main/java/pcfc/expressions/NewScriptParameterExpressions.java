/*
 * Supplies the expressions for a page that creates a script parameter and shows it in
 * ScriptParameterDetailScreen. initialValue_0 stores a new entity.ScriptParameter in the
 * ScriptParameter variable, and both screen hooks receive it through getScriptParameter. No hook
 * here touches the record before commit. Cancel and commit both navigate to ScriptParametersPage,
 * which is also the parent destination, and canVisit_6 leaves the visit check to
 * perm.ScriptParameter.iscreate.
 */
package pcfc.expressions;

import gw.api.web.ScopeBaseClass;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import manifold.internal.runtime.Bootstrap;

import pcf.NewScriptParameter;
import pcf.ScriptParametersPage;
import pcf.api.Location;

import perm.ScriptParameter;

  public class NewScriptParameterExpressions implements gw.lang.reflect.gs.IGosuClassObject {
      static {
          Bootstrap.init();
      }

      public IType getIntrinsicType(){
          return GosuRuntimeMethods.getType(this);
      }

    public static class NewScriptParameterExpressionsImpl extends ScopeBaseClass implements gw.lang.reflect.gs.IGosuClassObject {
        static {
            Bootstrap.init();
        }

        public entity.ScriptParameter getScriptParameter() {
          Object variableValue = this.getVariableValue ("ScriptParameter", 0);
          // A non-null value of another type is coerced to entity.ScriptParameter; null is
          // returned as null.
          return !(variableValue instanceof entity.ScriptParameter) && variableValue != null
              ? (entity.ScriptParameter) TypeAsTransformer.coerceValue(variableValue, TypeSystem.getByFullName("entity.ScriptParameter", "_default_"), RuntimeCoercer.instance())
              : (entity.ScriptParameter) variableValue;
        }
      
        public void setScriptParameter(entity.ScriptParameter value) {
          setVariableValue ("ScriptParameter", 0, value);
        }
      
      
       public static int __constructorIndex() {
         return 0;
       }
      
      
      
       public NewScriptParameterExpressionsImpl (Object widget) {
          super( widget,  0);
      
      }
      
      protected  NewScriptParameterExpressionsImpl (Object widget, int scopeDepth) {
          super(widget, scopeDepth);
        }
      
      public void def_onEnter_1 (pcf.ScriptParameterDetailScreen def) {
        // Passes the record currently held in ScriptParameter, so a value stored through
        // setScriptParameter reaches the screen too.
        def.onEnter(getScriptParameter());
      }
      
      public void def_refreshVariables_2 (pcf.ScriptParameterDetailScreen def) {
        def.refreshVariables(getScriptParameter());
      }
      
      public entity.ScriptParameter initialValue_0 () {
        // Starts from an empty record with no defaults filled in.
        return new entity.ScriptParameter();
      }
      
      public void afterCancel_3 () {
        ScriptParametersPage.go();
      }
      
      public pcf.api.Destination afterCancel_dest_4 () {
        return ScriptParametersPage.createDestination();
      }
      
      public void afterCommit_5 (pcf.api.Location TopLocation) {
        // The TopLocation argument plays no part; the destination is always ScriptParametersPage.
        ScriptParametersPage.go();
      }
      
      public static Boolean canVisit_6 () {
        // Static, so it can be asked before any scope instance exists.
        return ScriptParameter.iscreate();
      }
      
      public static pcf.api.Destination parent_7 () {
        return ScriptParametersPage.createDestination();
      }
      
@Override
public pcf.NewScriptParameter getCurrentLocation () {
    Location location = super.getCurrentLocation ();
    // A NewScriptParameter or null is cast directly; any other location is coerced to
    // pcf.NewScriptParameter.
    return !(location instanceof NewScriptParameter) && location != null
        ? (NewScriptParameter) TypeAsTransformer.coerceValue(location, TypeSystem.getByFullName("pcf.NewScriptParameter", "_default_"), RuntimeCoercer.instance())
        : (NewScriptParameter) location;
}
      
      public IType getIntrinsicType(){
        return GosuRuntimeMethods.getType(this);
      }
    }
  }
