/*
 * Backs a detail view that lists the export data sets offered by a required ExportDataInfo value.
 * The outer scope reads that value, lists its available data sets, sorts the rows by display name
 * and exports the checked sets through BaseAdminUtil. The iterator-entry subclass, built at depth
 * 1, recovers the current row's data set from the iteration and shows its display name. The
 * required value is read and written under the name "ExportDataInfo" with index 0.
 */
package pcfc.expressions;

import com.guidewire.pl.system.exim.ExportDataSet;

import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.TypeSystem;

public class ExportDataDVExpressions implements gw.lang.reflect.gs.IGosuClassObject {

  public static class IteratorEntryExpressionsImpl  extends ExportDataDVExpressionsImpl implements gw.lang.reflect.gs.IGosuClassObject {
 

    public IteratorEntryExpressionsImpl(Object widget) {
      super(widget, 1);
    }

    protected IteratorEntryExpressionsImpl(Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    public java.lang.String value_2(){
      com.guidewire.pl.system.exim.ExportDataSet dataset = this.getdataset();
      // A row with no data set shows null rather than throwing.
      return dataset == null ? null : dataset.getDisplayName();
    }

    public java.lang.Object valueRoot_3(){
      // The binding root is the whole data set, while value_2 supplies only its name.
      return this.getdataset();
    }

    public com.guidewire.pl.system.exim.ExportDataSet getdataset() {
      // Reads the iterated value at level 1 and always passes it through the runtime coercer
      // before the cast, even when it is already an ExportDataSet.
      return (com.guidewire.pl.system.exim.ExportDataSet)TypeAsTransformer.coerceValue(this.getIteratedValue(1), TypeSystem.getByFullName("com.guidewire.pl.system.exim.ExportDataSet", "_default_"), RuntimeCoercer.instance());
    }

    public gw.lang.reflect.IType getIntrinsicType(){
      return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
    }
    static{
      manifold.internal.runtime.Bootstrap.init();
    }
  }
  public static class ExportDataDVExpressionsImpl  extends gw.api.web.ScopeBaseClass implements gw.lang.reflect.gs.IGosuClassObject {
 

    public ExportDataDVExpressionsImpl(Object widget) {
      super(widget, 0);
    }

    protected ExportDataDVExpressionsImpl(Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    public java.util.List<com.guidewire.pl.system.exim.ExportDataSet> value_5(){
      gw.api.admin.ExportDataInfo exportDataInfo = this.getExportDataInfo();
      // Gives null, not an empty list, when no ExportDataInfo is set.
      return exportDataInfo == null ? null : exportDataInfo.getAvailableDataSets();
    }

    public void allCheckedRowsAction_0(com.guidewire.pl.system.exim.ExportDataSet[] CheckedValues, java.util.Map<Object, Object> CheckedValuesErrors){
      gw.api.admin.ExportDataInfo exportDataInfo = this.getExportDataInfo();
      // All checked rows go to exportData in a single call, together with the ExportDataInfo this
      // view requires.
      gw.api.admin.BaseAdminUtil.exportData(exportDataInfo, CheckedValues);
    }

    public java.lang.Object sortValue_1(com.guidewire.pl.system.exim.ExportDataSet dataset){
      // A null data set sorts by a null key instead of raising an error.
      return dataset == null ? null : dataset.getDisplayName();
    }

    public gw.api.admin.ExportDataInfo getExportDataInfo() {
      Object requireValue = this.getRequireValue("ExportDataInfo", 0);
      // An ExportDataInfo, or null, is cast directly; only a value of another type goes through
      // the runtime coercer. For example, a stored ExportDataInfo is returned unchanged.
      return !(requireValue instanceof gw.api.admin.ExportDataInfo) && requireValue != null ? (gw.api.admin.ExportDataInfo)TypeAsTransformer.coerceValue(requireValue, TypeSystem.getByFullName("gw.api.admin.ExportDataInfo", "_default_"), RuntimeCoercer.instance()) : (gw.api.admin.ExportDataInfo)requireValue;
    }

    public void setExportDataInfo(gw.api.admin.ExportDataInfo value) {
      // Writes under the same name and index that getExportDataInfo reads.
      this.setRequireValue("ExportDataInfo", 0, value);
    }

    public gw.lang.reflect.IType getIntrinsicType(){
      return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
    }
    static{
      manifold.internal.runtime.Bootstrap.init();
    }
  }
  public gw.lang.reflect.IType getIntrinsicType(){
    return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
  }
  static{
    manifold.internal.runtime.Bootstrap.init();
  }
}
