/*
 * Backs the export-data page. It keeps a page variable that starts as a new ExportDataInfo and
 * passes that object to the ExportDataDV on enter and on refresh, while the SecurityDictionaryDV
 * is entered and refreshed with no arguments. canVisit_5 reports the perm.User export-admin-data
 * permission, and parent_6 names the Admin destination as the parent.
 */
package pcfc.expressions;

import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.TypeSystem;

import pcf.Admin;
import pcf.api.Destination;

import perm.User;

public class ExportDataExpressions implements gw.lang.reflect.gs.IGosuClassObject {

  public static class ExportDataExpressionsImpl  extends gw.api.web.ScopeBaseClass implements gw.lang.reflect.gs.IGosuClassObject {
 

    public ExportDataExpressionsImpl(Object widget) {
      super(widget, 0);
    }

    protected ExportDataExpressionsImpl(Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    public static int __constructorIndex(){
      // Returns 0 unconditionally.
      return 0;
    }

    public static Boolean canVisit_5(){
      return User.isexportadmindata();
    }

    public static Destination parent_6(){
      return Admin.createDestination();
    }

    public void def_onEnter_1(pcf.ExportDataDV def){
      // Hands the page variable to the detail view, so the view's required ExportDataInfo is the
      // same object this page holds.
      def.onEnter(this.getExportDataInfo());
    }

    public void def_refreshVariables_2(pcf.ExportDataDV def){
      // Refresh passes the current variable again, so a replaced ExportDataInfo reaches the detail
      // view.
      def.refreshVariables(this.getExportDataInfo());
    }

    public void def_onEnter_3(pcf.SecurityDictionaryDV def){
      def.onEnter();
    }

    public void def_refreshVariables_4(pcf.SecurityDictionaryDV def){
      def.refreshVariables();
    }

    public gw.api.admin.ExportDataInfo initialValue_0(){
      // Each call builds a new ExportDataInfo, which becomes the starting value of the page
      // variable.
      return new gw.api.admin.ExportDataInfo();
    }

    public gw.api.admin.ExportDataInfo getExportDataInfo() {
      Object variableValue = this.getVariableValue("ExportDataInfo", 0);
      // Reads the page variable, not a required value: an ExportDataInfo or null is cast as is,
      // and any other type is coerced first.
      return !(variableValue instanceof gw.api.admin.ExportDataInfo) && variableValue != null ? (gw.api.admin.ExportDataInfo)TypeAsTransformer.coerceValue(variableValue, TypeSystem.getByFullName("gw.api.admin.ExportDataInfo", "_default_"), RuntimeCoercer.instance()) : (gw.api.admin.ExportDataInfo)variableValue;
    }

    public void setExportDataInfo(gw.api.admin.ExportDataInfo value) {
      this.setVariableValue("ExportDataInfo", 0, value);
    }

    public pcf.ExportData getCurrentLocation() {
      // Narrows the inherited location to pcf.ExportData; a ClassCastException follows if the
      // current location is of another type.
      return (pcf.ExportData)super.getCurrentLocation();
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
