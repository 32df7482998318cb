/*
 * Supplies the expressions for a page that creates a region and shows it in RegionDetailScreen.
 * initialValue_0 stores a new entity.Region in the Region variable, both screen hooks receive it
 * through getRegion, and removeNullZones runs on it before commit. Cancel and commit lead to
 * Regions, the parent destination is RegionsPage, and canVisit_7 leaves the visit check to
 * perm.Region.iscreate.
 */
package pcfc.expressions;

import gw.api.web.ScopeBaseClass;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import manifold.internal.runtime.Bootstrap;

import pcf.NewRegion;
import pcf.Regions;
import pcf.RegionsPage;
import pcf.api.Location;

import perm.Region;

  public class NewRegionExpressions implements gw.lang.reflect.gs.IGosuClassObject {
      static {
          Bootstrap.init();
      }

      public IType getIntrinsicType(){
          return GosuRuntimeMethods.getType(this);
      }

    public static class NewRegionExpressionsImpl extends ScopeBaseClass implements gw.lang.reflect.gs.IGosuClassObject {
        static {
            Bootstrap.init();
        }

        public entity.Region getRegion() {
          Object variableValue = this.getVariableValue ("Region", 0);
          // A non-null value of another type is coerced to entity.Region; null passes through as
          // null.
          return !(variableValue instanceof entity.Region) && variableValue != null
              ? (entity.Region) TypeAsTransformer.coerceValue(variableValue, TypeSystem.getByFullName("entity.Region", "_default_"), RuntimeCoercer.instance())
              : (entity.Region) variableValue;
        }
      
        public void setRegion(entity.Region value) {
          setVariableValue ("Region", 0, value);
        }
      
      
       public static int __constructorIndex() {
         return 0;
       }
      
      
      
       public NewRegionExpressionsImpl (Object widget) {
          super( widget,  0);
      
      }
      
      protected  NewRegionExpressionsImpl (Object widget, int scopeDepth) {
          super(widget, scopeDepth);
        }
      
      public void def_onEnter_1 (pcf.RegionDetailScreen def) {
        // Hands the screen the record currently held in Region, the one initialValue_0 created
        // unless it was replaced.
        def.onEnter(getRegion());
      }
      
      public void def_refreshVariables_2 (pcf.RegionDetailScreen def) {
        def.refreshVariables(getRegion());
      }
      
      public entity.Region initialValue_0 () {
        // Starts from an empty record with no defaults filled in.
        return new entity.Region();
      }
      
      public void afterCancel_3 () {
        Regions.go();
      }
      
      public pcf.api.Destination afterCancel_dest_4 () {
        return Regions.createDestination();
      }
      
      public void afterCommit_5 (pcf.api.Location TopLocation) {
        Regions.go();
      }
      
      public void beforeCommit_6 (java.lang.Object pickedValue) {
        // Dereferences Region directly, so the variable must hold a record when commit starts.
        getRegion().removeNullZones();
      }
      
      public static Boolean canVisit_7 () {
        return Region.iscreate();
      }
      
      public static pcf.api.Destination parent_8 () {
        // The parent is RegionsPage, while cancel and commit lead to Regions.
        return RegionsPage.createDestination();
      }
      
@Override
public pcf.NewRegion getCurrentLocation () {
    Location location = super.getCurrentLocation ();
    // A NewRegion or null is cast directly; any other location is coerced to pcf.NewRegion.
    return !(location instanceof NewRegion) && location != null
        ? (NewRegion) TypeAsTransformer.coerceValue(location, TypeSystem.getByFullName("pcf.NewRegion", "_default_"), RuntimeCoercer.instance())
        : (NewRegion) location;
}
      
      public IType getIntrinsicType(){
        return GosuRuntimeMethods.getType(this);
      }
    }
  }
