/*
 * Displays one DatabaseParameterSet, required under the name "ParameterSet", as a table. The
 * attribute names fill the header, and the attribute values fill the rows as an Object[][].
 * IteratorEntryExpressionsImpl walks the names at depth 1. IteratorEntry2ExpressionsImpl walks the
 * rows at depth 1, and IteratorEntry3ExpressionsImpl, which extends it, walks the cells of each
 * row at depth 2. Because of that inheritance, the cell scope can still reach the row and the
 * parameter set from the outer levels.
 */
package pcfc.expressions;

import gw.api.database.DatabaseParameterSet;
import gw.api.web.ScopeBaseClass;
import gw.config.CommonServices;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public class DatabaseParametersLVExpressions implements IGosuClassObject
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
  
  public static class DatabaseParametersLVExpressionsImpl extends ScopeBaseClass implements IGosuClassObject
  {
    static
    {
      {
        Bootstrap.init();
      }
    }
    
    public DatabaseParametersLVExpressionsImpl(final Object widget) {
      super(widget, 0);
    }
    
    protected DatabaseParametersLVExpressionsImpl(final Object widget, final int scopeDepth) {
      super(widget, scopeDepth);
    }
    
    
    /**
     * When no set is bound, the header has no names and the method returns null instead of
     * failing.
     */
    public String[] value_2() {
      final DatabaseParameterSet parameterSet = this.getParameterSet();
      return (parameterSet == null ? null : parameterSet.getAttributeNames());
    }
    
    /**
     * Each inner array is one row, and IteratorEntry2ExpressionsImpl receives those inner arrays
     * one at a time.
     */
    public Object[][] value_6() {
      final DatabaseParameterSet parameterSet = this.getParameterSet();
      return (parameterSet == null ? null : parameterSet.getAttributeValues());
    }
    
    /**
     * Casts the required value directly when it already has the right type or is null, and coerces
     * it through RuntimeCoercer otherwise.
     */
    public DatabaseParameterSet getParameterSet() {
      final Object requireValue = this.getRequireValue("ParameterSet", 0);
      return (((!(requireValue instanceof DatabaseParameterSet)) && (requireValue != null)) ? ((DatabaseParameterSet) TypeAsTransformer.coerceValue(requireValue, (TypeSystem.getByFullName("gw.api.database.DatabaseParameterSet", "_default_")), RuntimeCoercer.instance())) : ((DatabaseParameterSet) requireValue));
    }
    
    public void setParameterSet(final DatabaseParameterSet ParameterSet) {
      this.setRequireValue("ParameterSet", 0, ParameterSet);
    }
    
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }
  
  public static class IteratorEntry2ExpressionsImpl extends DatabaseParametersLVExpressionsImpl implements IGosuClassObject
  {
    static
    {
      {
        Bootstrap.init();
      }
    }
    
    /**
     * Depth 1 makes getIteratedValue(1) return the current row of the value_6 table.
     */
    public IteratorEntry2ExpressionsImpl(final Object widget) {
      super(widget, 1);
    }
    
    protected IteratorEntry2ExpressionsImpl(final Object widget, final int scopeDepth) {
      super(widget, scopeDepth);
    }
    
    
    public Object[] value_5() {
      return this.getValues();
    }
    
    /**
     * For a table of two rows, the first row scope gets values[0] and the second gets values[1],
     * each coerced to Object[].
     */
    public Object[] getValues() {
      return (Object[]) TypeAsTransformer.coerceValue(this.getIteratedValue(1), TypeSystem.get(Object[].class), RuntimeCoercer.instance());
    }
    
    @Override
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }
  
  public static class IteratorEntry3ExpressionsImpl extends IteratorEntry2ExpressionsImpl implements IGosuClassObject
  {
    static
    {
      {
        Bootstrap.init();
      }
    }
    
    /**
     * Depth 2 sits inside the row scope, so getIteratedValue(2) returns one cell of the current
     * row.
     */
    public IteratorEntry3ExpressionsImpl(final Object widget) {
      super(widget, 2);
    }
    
    protected IteratorEntry3ExpressionsImpl(final Object widget, final int scopeDepth) {
      super(widget, scopeDepth);
    }
    
    
    public Object value_3() {
      return this.getValue();
    }
    
    /**
     * Returned without coercion, since a cell may hold any type.
     */
    public Object getValue() {
      return this.getIteratedValue(2);
    }
    
    @Override
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }
  
  public static class IteratorEntryExpressionsImpl extends DatabaseParametersLVExpressionsImpl implements IGosuClassObject
  {
    static
    {
      {
        Bootstrap.init();
      }
    }
    
    /**
     * Same depth as the row scope but a separate iterator, which runs over the attribute names
     * from value_2.
     */
    public IteratorEntryExpressionsImpl(final Object widget) {
      super(widget, 1);
    }
    
    protected IteratorEntryExpressionsImpl(final Object widget, final int scopeDepth) {
      super(widget, scopeDepth);
    }
    
    
    public String value_0() {
      return this.getName();
    }
    
    /**
     * A non-null name that is not a String is converted by the coercion manager, and null passes
     * through as null.
     */
    public String getName() {
      final Object iteratedValue = this.getIteratedValue(1);
      return (((!(iteratedValue instanceof String)) && (iteratedValue != null)) ? CommonServices.getCoercionManager().makeStringFrom(iteratedValue) : ((String) iteratedValue));
    }
    
    @Override
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }
}
