/*
 * Backs a page that shows database parameter sets and lets the user pick one by name. The outer
 * scope, at depth 0, holds the ParameterSets variable, which starts as an empty array and gives
 * InfoPages as the parent destination. The screen scope, at depth 1, holds the selected
 * ParameterSetName and the ParameterSetNames list of choices. Its actions reload the sets from
 * DatabaseParametersHelper or download them. On entry and on refresh, it looks up the set that
 * matches the selected name and hands it to the DatabaseParametersLV list.
 */
package pcfc.expressions;

import gw.api.database.DatabaseParameterSet;
import gw.api.tools.DatabaseParametersHelper;
import gw.api.web.ScopeBaseClass;
import gw.config.CommonServices;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.util.List;

import manifold.internal.runtime.Bootstrap;

import pcf.DatabaseParameters;
import pcf.DatabaseParametersLV;
import pcf.InfoPages;
import pcf.api.Destination;
import pcf.api.Location;

public class DatabaseParametersExpressions implements IGosuClassObject
{
  static
  {
    {
      Bootstrap.init();
    }
  }
  
  public IType getIntrinsicType()
  {
    return GosuRuntimeMethods.getType(this);
  }
  
  public static class DatabaseParametersExpressionsImpl extends ScopeBaseClass implements IGosuClassObject
  {
    static
    {
      {
        Bootstrap.init();
      }
    }
    
    public DatabaseParametersExpressionsImpl(final Object widget) {
      super(widget, 0);
    }
    
    protected DatabaseParametersExpressionsImpl(final Object widget, final int scopeDepth) {
      super(widget, scopeDepth);
    }
    
    
    public static int __constructorIndex() {
      return 0;
    }
    
    /**
     * Builds a new InfoPages destination on each call, so the page's parent link always leads
     * there.
     */
    public static Destination parent_12() {
      return InfoPages.createDestination();
    }
    
    /**
     * The page starts with no sets. In this code, only action_2 replaces the array, through
     * setParameterSets.
     */
    public DatabaseParameterSet[] initialValue_0() {
      return new DatabaseParameterSet[0];
    }
    
    /**
     * sbc is this and so is never null, which means the superclass location is always fetched. It
     * is then cast, or coerced, to DatabaseParameters.
     */
    @Override
    public DatabaseParameters getCurrentLocation() {
      final ScopeBaseClass sbc = this;
      final Location location = (sbc == null ? null : super.getCurrentLocation());
      return (((!(location instanceof DatabaseParameters)) && (location != null)) ? ((DatabaseParameters) TypeAsTransformer.coerceValue(location, (TypeSystem.getByFullName("pcf.DatabaseParameters", "_default_")), RuntimeCoercer.instance())) : ((DatabaseParameters) location));
    }
    
    /**
     * Unlike the single-value getters, this one has no instanceof shortcut, so every read passes
     * the stored value through RuntimeCoercer to a DatabaseParameterSet array.
     */
    public DatabaseParameterSet[] getParameterSets() {
      return (DatabaseParameterSet[]) TypeAsTransformer.coerceValue(this.getVariableValue("ParameterSets", 0), ((TypeSystem.getByFullName("gw.api.database.DatabaseParameterSet", "_default_")).getArrayType()), RuntimeCoercer.instance());
    }
    
    public void setParameterSets(final DatabaseParameterSet[] ParameterSets) {
      this.setVariableValue("ParameterSets", 0, ParameterSets);
    }
    
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }
  
  public static class ScreenExpressionsImpl extends DatabaseParametersExpressionsImpl implements IGosuClassObject
  {
    static
    {
      {
        Bootstrap.init();
      }
    }
    
    /**
     * Depth 1 keeps the variables of this screen apart from ParameterSets, which is still read at
     * depth 0 through the inherited getter.
     */
    public ScreenExpressionsImpl(final Object widget) {
      super(widget, 1);
    }
    
    protected ScreenExpressionsImpl(final Object widget, final int scopeDepth) {
      super(widget, scopeDepth);
    }
    
    
    public void action_2() {
      // Replaces only ParameterSets; ParameterSetNames keeps whatever value it had been given
      // before.
      this.setParameterSets(DatabaseParametersHelper.getParameters());
    }
    
    public void action_3() {
      DatabaseParametersHelper.download();
    }
    
    /**
     * Looks up the set by the selected name within the current ParameterSets;
     * def_refreshVariables_11 does the same lookup when the list redraws.
     */
    public void def_onEnter_10(final DatabaseParametersLV def) {
      def.onEnter(DatabaseParametersHelper.getSetByName(this.getParameterSetName(), this.getParameterSets()));
    }
    
    public void def_refreshVariables_11(final DatabaseParametersLV def) {
      def.refreshVariables(DatabaseParametersHelper.getSetByName(this.getParameterSetName(), this.getParameterSets()));
    }
    
    /**
     * A non-null value that is not a String is turned into one by the coercion manager, while null
     * is stored as null.
     */
    public void defaultSetter_5(final Object value) {
      this.setParameterSetName((((!(value instanceof String)) && (value != null)) ? CommonServices.getCoercionManager().makeStringFrom(value) : ((String) value)));
    }
    
    /**
     * Derives the choices from ParameterSets as they stand when the variable is first set.
     */
    public String[] initialValue_1() {
      return DatabaseParametersHelper.getParameterSetNames(this.getParameterSets());
    }
    
    public Object valueRange_6() {
      return this.getParameterSetNames();
    }
    
    public String value_4() {
      return this.getParameterSetName();
    }
    
    /**
     * Both overloads have empty bodies. The check consists only in verifyValueRange_8 resolving to
     * the String[] overload at compile time, so nothing runs.
     */
    public void verifyValueRangeIsAllowedType_7(final String[] values) {}
    
    public void verifyValueRangeIsAllowedType_7(final List<Object> values) {}
    
    public void verifyValueRange_8() {
      this.verifyValueRangeIsAllowedType_7(this.getParameterSetNames());
    }
    
    /**
     * Reads the variable at depth 1 and converts it with the coercion manager when it is not
     * already a String.
     */
    public String getParameterSetName() {
      final Object variableValue = this.getVariableValue("ParameterSetName", 1);
      return (((!(variableValue instanceof String)) && (variableValue != null)) ? CommonServices.getCoercionManager().makeStringFrom(variableValue) : ((String) variableValue));
    }
    
    public void setParameterSetName(final String ParameterSetName) {
      this.setVariableValue("ParameterSetName", 1, ParameterSetName);
    }
    
    /**
     * Coerces the stored value to String[] on every read.
     */
    public String[] getParameterSetNames() {
      return (String[]) TypeAsTransformer.coerceValue(this.getVariableValue("ParameterSetNames", 1), TypeSystem.get(String[].class), RuntimeCoercer.instance());
    }
    
    public void setParameterSetNames(final String[] ParameterSetNames) {
      this.setVariableValue("ParameterSetNames", 1, ParameterSetNames);
    }
    
    @Override
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }
}
