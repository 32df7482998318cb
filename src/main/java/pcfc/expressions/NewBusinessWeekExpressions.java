/*
 * Supplies the expressions for a page that creates a new business week and shows it in
 * BusinessWeekDetailScreen. initialValue_0 fills the businessWeek variable with a record whose day
 * flags, week-end day and daily hours come from system configuration parameters, and the screen
 * hooks then receive that record through getbusinessWeek. Before commit the record's
 * removeNullZones runs. Commit and cancel both go back to BusinessWeekPage, which is also the
 * parent destination, and canVisit_7 leaves the visit check to perm.BusinessWeek.iscreate.
 */
package pcfc.expressions;

import com.guidewire.pl.system.dependency.ServerDependencies;
import com.guidewire.pl.system.server.config.manager.SystemConfiguration;

import gw.api.system.PLConfigParameters;
import gw.api.web.ScopeBaseClass;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.util.Date;

import manifold.internal.runtime.Bootstrap;

import pcf.BusinessWeekPage;
import pcf.NewBusinessWeek;
import pcf.api.Location;

import perm.BusinessWeek;

import typekey.Weekdays;

  public class NewBusinessWeekExpressions implements gw.lang.reflect.gs.IGosuClassObject {
      static {
          Bootstrap.init();
      }

      public IType getIntrinsicType(){
          return GosuRuntimeMethods.getType(this);
      }

    public static class NewBusinessWeekExpressionsImpl extends ScopeBaseClass implements gw.lang.reflect.gs.IGosuClassObject {
        static {
            Bootstrap.init();
        }

        public entity.BusinessWeek getbusinessWeek() {
          Object variableValue = this.getVariableValue ("businessWeek", 0);
          // A non-null value of another type is converted to entity.BusinessWeek by the runtime
          // coercer; null is returned as null.
          return !(variableValue instanceof entity.BusinessWeek) && variableValue != null
              ? (entity.BusinessWeek) TypeAsTransformer.coerceValue(variableValue, TypeSystem.getByFullName("entity.BusinessWeek", "_default_"), RuntimeCoercer.instance())
              : (entity.BusinessWeek) variableValue;
        }
      
        public void setbusinessWeek(entity.BusinessWeek value) {
          setVariableValue ("businessWeek", 0, value);
        }
      
      
       public static int __constructorIndex() {
         return 0;
       }
      
      
      
       public NewBusinessWeekExpressionsImpl (Object widget) {
          super( widget,  0);
      
      }
      
      protected  NewBusinessWeekExpressionsImpl (Object widget, int scopeDepth) {
          super(widget, scopeDepth);
        }
      
      public void def_onEnter_1 (pcf.BusinessWeekDetailScreen def) {
        // Passes whatever businessWeek currently holds, so a record stored later through
        // setbusinessWeek reaches the screen too.
        def.onEnter(getbusinessWeek());
      }
      
      public void def_refreshVariables_2 (pcf.BusinessWeekDetailScreen def) {
        def.refreshVariables(getbusinessWeek());
      }
      
      public entity.BusinessWeek initialValue_0 () {
        // Delegates to createNewBusinesWeek, so the starting values follow the system
        // configuration at the moment of the call.
        return createNewBusinesWeek();
      }
      
      public void afterCancel_3 () {
        BusinessWeekPage.go();
      }
      
      public pcf.api.Destination afterCancel_dest_4 () {
        return BusinessWeekPage.createDestination();
      }
      
      public void afterCommit_5 (pcf.api.Location TopLocation) {
        // After commit, just as after cancel, navigation goes to BusinessWeekPage.
        BusinessWeekPage.go();
      }
      
      public void beforeCommit_6 (java.lang.Object pickedValue) {
        // Dereferences businessWeek directly, so the variable must hold a record when commit
        // starts.
        getbusinessWeek().removeNullZones();
      }
      
      public static Boolean canVisit_7 () {
        // Static, so no scope instance is needed; the answer comes wholly from
        // perm.BusinessWeek.iscreate.
        return BusinessWeek.iscreate();
      }
      
      public static pcf.api.Destination parent_8 () {
        return BusinessWeekPage.createDestination();
      }
      
        public entity.BusinessWeek createNewBusinesWeek(){
            entity.BusinessWeek bw = new entity.BusinessWeek();
            SystemConfiguration config = ServerDependencies.getSystemConfiguration();
            // Each parameter value is cast to Date, Boolean or String as written, so a parameter
            // holding another type raises ClassCastException here.
            bw.setBusinessDayDemarcation((Date)config.getParameterValue(PLConfigParameters.BusinessDayDemarcation));
            // The seven IsSundayBusinessDay to IsSaturdayBusinessDay parameters map one to one
            // onto the seven day flags.
            bw.setSundayBusinessDay((Boolean)config.getParameterValue(PLConfigParameters.IsSundayBusinessDay));
            bw.setMondayBusinessDay((Boolean)config.getParameterValue(PLConfigParameters.IsMondayBusinessDay));
            bw.setTuesdayBusinessDay((Boolean)config.getParameterValue(PLConfigParameters.IsTuesdayBusinessDay));
            bw.setWednesdayBusinessDay((Boolean)config.getParameterValue(PLConfigParameters.IsWednesdayBusinessDay));
            bw.setThursdayBusinessDay((Boolean)config.getParameterValue(PLConfigParameters.IsThursdayBusinessDay));
            bw.setFridayBusinessDay((Boolean)config.getParameterValue(PLConfigParameters.IsFridayBusinessDay));
            bw.setSaturdayBusinessDay((Boolean)config.getParameterValue(PLConfigParameters.IsSaturdayBusinessDay));
            // The week-end setting is read as a String and looked up as a typekey.Weekdays code.
            bw.setBusinessWeekEnd(Weekdays.get((String)config.getParameterValue(PLConfigParameters.BusinessWeekEnd)));
            // Default every day's business hours to the configured start and end
            bw.setMondayBusinessStart((Date) config.getParameterValue(PLConfigParameters.BusinessDayStart));
            // BusinessDayStart and BusinessDayEnd are fetched again for each day, fourteen reads
            // in all, so all seven days begin with the same hours.
            bw.setMondayBusinessEnd((Date) config.getParameterValue(PLConfigParameters.BusinessDayEnd));
            bw.setTuesdayBusinessStart((Date) config.getParameterValue(PLConfigParameters.BusinessDayStart));
            bw.setTuesdayBusinessEnd((Date) config.getParameterValue(PLConfigParameters.BusinessDayEnd));
            bw.setWednesdayBusinessStart((Date) config.getParameterValue(PLConfigParameters.BusinessDayStart));
            bw.setWednesdayBusinessEnd((Date) config.getParameterValue(PLConfigParameters.BusinessDayEnd));
            bw.setThursdayBusinessStart((Date) config.getParameterValue(PLConfigParameters.BusinessDayStart));
            bw.setThursdayBusinessEnd((Date) config.getParameterValue(PLConfigParameters.BusinessDayEnd));
            bw.setFridayBusinessStart((Date) config.getParameterValue(PLConfigParameters.BusinessDayStart));
            bw.setFridayBusinessEnd((Date) config.getParameterValue(PLConfigParameters.BusinessDayEnd));
            bw.setSaturdayBusinessStart((Date) config.getParameterValue(PLConfigParameters.BusinessDayStart));
            bw.setSaturdayBusinessEnd((Date) config.getParameterValue(PLConfigParameters.BusinessDayEnd));
            bw.setSundayBusinessStart((Date) config.getParameterValue(PLConfigParameters.BusinessDayStart));
            bw.setSundayBusinessEnd((Date) config.getParameterValue(PLConfigParameters.BusinessDayEnd));
            return bw;
        }

@Override
public pcf.NewBusinessWeek getCurrentLocation () {
    Location location = super.getCurrentLocation ();
    // A NewBusinessWeek or null is cast directly; any other location goes through the runtime
    // coercer.
    return !(location instanceof NewBusinessWeek) && location != null
        ? (NewBusinessWeek) TypeAsTransformer.coerceValue(location, TypeSystem.getByFullName("pcf.NewBusinessWeek", "_default_"), RuntimeCoercer.instance())
        : (NewBusinessWeek) location;
}
      
      public IType getIntrinsicType(){
        return GosuRuntimeMethods.getType(this);
      }
    }
  }
