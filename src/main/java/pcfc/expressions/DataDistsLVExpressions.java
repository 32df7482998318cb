/*
 * Supplies the values, sort keys, visibility flags and actions for a list of database data
 * distributions. The outer scope, at depth 0, reads a helper required under the name "PageHelper"
 * and lists the distributions it reports as available. The nested entry scope, at depth 1, reads
 * the distribution for the current row and builds its cells, its delete and download actions and
 * its link to the report view. Some controls appear only when the server runs in dev mode.
 */
package pcfc.expressions;

import entity.DatabaseDataDist;

import gw.api.system.server.ServerModeUtil;
import gw.api.tools.DataDistDVHelper;
import gw.api.web.ScopeBaseClass;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.util.Date;

import manifold.internal.runtime.Bootstrap;

import pcf.ReportView;
import pcf.api.Destination;

public class DataDistsLVExpressions implements IGosuClassObject
{
  /**
   * Runs Bootstrap.init() when this class loads; each nested class repeats it in its own static
   * block because Java loads nested classes separately.
   */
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
  
  public static class DataDistsLVExpressionsImpl extends ScopeBaseClass implements IGosuClassObject
  {
    static
    {
      {
        Bootstrap.init();
      }
    }
    
    /**
     * The public constructor fixes scope depth 0, and the protected one lets a subclass pass a
     * deeper level, as IteratorEntryExpressionsImpl passes 1.
     */
    public DataDistsLVExpressionsImpl(Object widget) {
      super(widget, 0);
    }
    
    protected DataDistsLVExpressionsImpl(final Object widget, final int scopeDepth) {
      super(widget, scopeDepth);
    }
    
    /**
     * Sort key for the row, or null when there is no row; sortValue_2 gives the ID as a second
     * key.
     */
    public Object sortValue_1(final DatabaseDataDist Row) {
      return (Row == null ? null : (Row.getStartTime()));
    }
    
    public Object sortValue_2(final DatabaseDataDist Row) {
      return (Row == null ? null : (Row.getID()));
    }
    
    /**
     * Returns null rather than failing when no helper has been bound yet.
     */
    public DatabaseDataDist[] value_23() {
      final DataDistDVHelper pageHelper = this.getPageHelper();
      return (pageHelper == null ? null : pageHelper.getAvailDataDists());
    }
    
    public Boolean visible_0() {
      return ServerModeUtil.isDev();
    }
    
    /**
     * A value that is already a DataDistDVHelper, or is null, is cast directly; any other object
     * goes through RuntimeCoercer to that type.
     */
    public DataDistDVHelper getPageHelper() {
      final Object requireValue = this.getRequireValue("PageHelper", 0);
      return (((!(requireValue instanceof DataDistDVHelper)) && (requireValue != null)) ? ((DataDistDVHelper) TypeAsTransformer.coerceValue(requireValue, (TypeSystem.getByFullName("gw.api.tools.DataDistDVHelper", "_default_")), RuntimeCoercer.instance())) : ((DataDistDVHelper) requireValue));
    }
    
    public void setPageHelper(final DataDistDVHelper pageHelper) {
      this.setRequireValue("PageHelper", 0, pageHelper);
    }
    
    public IType getIntrinsicType()
    {
      return GosuRuntimeMethods.getType(this);
    }
  }
  
  public static class IteratorEntryExpressionsImpl extends DataDistsLVExpressionsImpl implements IGosuClassObject
  {
    static
    {
      {
        Bootstrap.init();
      }
    }
    
    /**
     * Depth 1 means getIteratedValue(1) in getRow reads the element of this entry's row.
     */
    public IteratorEntryExpressionsImpl(Object widget) {
      super(widget, 1);
    }
    
    protected IteratorEntryExpressionsImpl(final Object widget, final int scopeDepth) {
      super(widget, scopeDepth);
    }
    
    /**
     * The row is read again from the iterator at the time of the click, so the helper deletes the
     * row that was clicked.
     */
    public void action_10() {
      this.getPageHelper().deleteDataDistribution(this.getRow());
    }
    
    public void action_4() {
      this.getPageHelper().downloadDataDistribution(this.getRow());
    }
    
    /**
     * Opens the "DataDist" report view for the row's public ID, or for null when there is no row;
     * action_dest_7 builds the same destination without opening it.
     */
    public void action_6() {
      final DatabaseDataDist row = this.getRow();
      ReportView.push("DataDist", (row == null ? null : row.getPublicID()));
    }
    
    public Destination action_dest_7() {
      final DatabaseDataDist row = this.getRow();
      return ReportView.createDestination("DataDist", (row == null ? null : row.getPublicID()));
    }
    
    /**
     * The row entity itself is the root that the cell values are bound against.
     */
    public Object valueRoot_12() {
      return this.getRow();
    }
    
    public String value_11() {
      final DatabaseDataDist row = this.getRow();
      return (row == null ? null : row.getDescription());
    }
    
    public Date value_14() {
      final DatabaseDataDist row = this.getRow();
      return (row == null ? null : row.getStartTime());
    }
    
    public Date value_17() {
      final DatabaseDataDist row = this.getRow();
      return (row == null ? null : row.getEndTime());
    }
    
    public String value_20() {
      final DatabaseDataDist row = this.getRow();
      return (row == null ? null : row.getPublicID());
    }
    
    /**
     * True only when a row exists and has an end time; a null row gives null != null, which is
     * false.
     */
    public Boolean visible_3() {
      final DatabaseDataDist row = this.getRow();
      return ((row == null ? null : row.getEndTime()) != null);
    }
    
    public Boolean visible_8() {
      return ServerModeUtil.isDev();
    }
    
    public Boolean visible_9() {
      final DatabaseDataDist row = this.getRow();
      return ((row == null ? null : row.getEndTime()) != null);
    }
    
    /**
     * Reads the element at depth 1 and coerces it to DatabaseDataDist when it is neither that type
     * nor null.
     */
    public DatabaseDataDist getRow() {
      final Object iteratedValue = this.getIteratedValue(1);
      return (((!(iteratedValue instanceof DatabaseDataDist)) && (iteratedValue != null)) ? ((DatabaseDataDist) TypeAsTransformer.coerceValue(iteratedValue, (TypeSystem.getByFullName("entity.DatabaseDataDist", "_default_")), RuntimeCoercer.instance())) : ((DatabaseDataDist) iteratedValue));
    }
    
    @Override
    public IType getIntrinsicType()
    {
      return GosuRuntimeMethods.getType(this);
    }
  }
}
