/*
 * Supplies the expressions for a page that creates a holiday and shows it in HolidayDetailScreen.
 * initialValue_0 puts a new entity.Holiday in the Holiday variable, the screen hooks receive it
 * through getHoliday, and removeNullZones runs on it before commit. Cancel and commit both
 * navigate to Holidays, the parent destination is HolidaysPage, and canVisit_7 leaves the visit
 * check to perm.Holiday.iscreate.
 */
package pcfc.expressions;

import gw.api.web.ScopeBaseClass;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import manifold.internal.runtime.Bootstrap;

import pcf.Holidays;
import pcf.HolidaysPage;
import pcf.NewHoliday;
import pcf.api.Location;

import perm.Holiday;

  public class NewHolidayExpressions implements gw.lang.reflect.gs.IGosuClassObject {
      static {
          Bootstrap.init();
      }

      public IType getIntrinsicType(){
          return GosuRuntimeMethods.getType(this);
      }

    public static class NewHolidayExpressionsImpl extends ScopeBaseClass implements gw.lang.reflect.gs.IGosuClassObject {
        static {
            Bootstrap.init();
        }

        public entity.Holiday getHoliday() {
          Object variableValue = this.getVariableValue ("Holiday", 0);
          // A non-null value of another type is coerced to entity.Holiday; null is returned as
          // null.
          return !(variableValue instanceof entity.Holiday) && variableValue != null
              ? (entity.Holiday) TypeAsTransformer.coerceValue(variableValue, TypeSystem.getByFullName("entity.Holiday", "_default_"), RuntimeCoercer.instance())
              : (entity.Holiday) variableValue;
        }
      
        public void setHoliday(entity.Holiday value) {
          setVariableValue ("Holiday", 0, value);
        }
      
      
       public static int __constructorIndex() {
         return 0;
       }
      
      
      
       public NewHolidayExpressionsImpl (Object widget) {
          super( widget,  0);
      
      }
      
      protected  NewHolidayExpressionsImpl (Object widget, int scopeDepth) {
          super(widget, scopeDepth);
        }
      
      public void def_onEnter_1 (pcf.HolidayDetailScreen def) {
        def.onEnter(getHoliday());
      }
      
      public void def_refreshVariables_2 (pcf.HolidayDetailScreen def) {
        def.refreshVariables(getHoliday());
      }
      
      public entity.Holiday initialValue_0 () {
        // Unlike the business week page, the record starts with no values taken from
        // configuration.
        return new entity.Holiday();
      }
      
      public void afterCancel_3 () {
        Holidays.go();
      }
      
      public pcf.api.Destination afterCancel_dest_4 () {
        return Holidays.createDestination();
      }
      
      public void afterCommit_5 (pcf.api.Location TopLocation) {
        Holidays.go();
      }
      
      public void beforeCommit_6 (java.lang.Object pickedValue) {
        // Dereferences Holiday directly, so the variable must hold a record when commit starts.
        getHoliday().removeNullZones();
      }
      
      public static Boolean canVisit_7 () {
        // Static, so it can be asked before any scope instance exists.
        return Holiday.iscreate();
      }
      
      public static pcf.api.Destination parent_8 () {
        // Returns the HolidaysPage destination, not the Holidays page used after cancel and
        // commit.
        return HolidaysPage.createDestination();
      }
      
@Override
public pcf.NewHoliday getCurrentLocation () {
    Location location = super.getCurrentLocation ();
    // A NewHoliday or null is cast directly; any other location is coerced to pcf.NewHoliday.
    return !(location instanceof NewHoliday) && location != null
        ? (NewHoliday) TypeAsTransformer.coerceValue(location, TypeSystem.getByFullName("pcf.NewHoliday", "_default_"), RuntimeCoercer.instance())
        : (NewHoliday) location;
}
      
      public IType getIntrinsicType(){
        return GosuRuntimeMethods.getType(this);
      }
    }
  }
