/*
 * Backs a detail view for list-view print options. The options are taken from the required value
 * PrintOptions at depth 0. value_0 and defaultSetter_1 read and write the output choice, and
 * visible_17 is true only for the "customCsv" choice. Iterator rows in
 * IteratorEntryExpressionsImpl at depth 1 show each column header's display name and toggle its
 * checked flag. visible_18 is false for "pdf" or when no CharacterSet type keys exist. value_20,
 * defaultSetter_21 and valueRange_23 read, write and list the character encodings.
 */
package pcfc.expressions;

import gw.api.print.ListViewPrintOptions;
import gw.api.print.ListViewPrintOptions$ColumnHeaderInfo;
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

import typekey.CharacterSet;

public class PrintOptionDVExpressions implements IGosuClassObject {
  static {
    Bootstrap.init();
  }
  
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
  
  public static class PrintOptionDVExpressionsImpl extends ScopeBaseClass implements IGosuClassObject {
    static {
      Bootstrap.init();
    }
    
    public PrintOptionDVExpressionsImpl(Object widget) {
      super(widget, 0);
    }
    
    protected PrintOptionDVExpressionsImpl(Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }
    
    public ListViewPrintOptions getPrintOptions() {
      // Uses getRequireValue rather than getVariableValue, so the options come from a required
      // input of the view and not from a local variable.
      Object requireValue = this.getRequireValue("PrintOptions", 0);
      return !(requireValue instanceof ListViewPrintOptions) && requireValue != null
          ? (ListViewPrintOptions) TypeAsTransformer.coerceValue(requireValue,
          TypeSystem.getByFullName("gw.api.print.ListViewPrintOptions", "_default_"),
          RuntimeCoercer.instance()) : (ListViewPrintOptions) requireValue;
    }
    
    public void setPrintOptions(ListViewPrintOptions value) {
      this.setRequireValue("PrintOptions", 0, value);
    }
    
    public Object valueRoot_2() {
      return this.getPrintOptions();
    }
    
    public String value_0() {
      ListViewPrintOptions printOptions = this.getPrintOptions();
      return printOptions == null ? null : printOptions.getChoice();
    }
    
    public void defaultSetter_1(Object __VALUE_TO_SET) {
      ListViewPrintOptions printOptions = this.getPrintOptions();
      // Non-String input is converted to text by the coercion manager before it becomes the
      // choice, and null is passed through as null.
      printOptions.setChoice(!(__VALUE_TO_SET instanceof String) && __VALUE_TO_SET != null
          ? CommonServices.getCoercionManager().makeStringFrom(__VALUE_TO_SET) : (String) __VALUE_TO_SET);
    }
    
    public ListViewPrintOptions$ColumnHeaderInfo[] value_16() {
      ListViewPrintOptions printOptions = this.getPrintOptions();
      return printOptions == null ? null : printOptions.getColumnHeaders();
    }
    
    public Boolean visible_17() {
      ListViewPrintOptions printOptions = this.getPrintOptions();
      String choice = printOptions == null ? null : printOptions.getChoice();
      // The constant is the receiver, so a null choice yields false instead of throwing.
      return "customCsv".equals(choice);
    }
    
    public Boolean visible_18() {
      ListViewPrintOptions printOptions = this.getPrintOptions();
      String choice = printOptions == null ? null : printOptions.getChoice();
      // A "pdf" choice hides the control outright, without consulting the character sets.
      if ("pdf".equals(choice)) {
        return false;
      }
      // A null type key list is treated as not empty
      List typeKeys = CharacterSet.getTypeKeys(true);
      // For example, an empty key list gives false, a list with one key gives true, and a null
      // list gives true.
      return !(typeKeys == null ? false : typeKeys.isEmpty());
    }
    
    public CharacterSet value_20() {
      ListViewPrintOptions printOptions = this.getPrintOptions();
      return printOptions == null ? null : printOptions.getCharacterEncoding();
    }
    
    public void defaultSetter_21(Object __VALUE_TO_SET) {
      ListViewPrintOptions printOptions = this.getPrintOptions();
      // A CharacterSet or null is stored directly, and anything else goes through the runtime
      // coercer first.
      printOptions.setCharacterEncoding(!(__VALUE_TO_SET instanceof CharacterSet) && __VALUE_TO_SET != null
          ? (CharacterSet) TypeAsTransformer.coerceValue(__VALUE_TO_SET,
          TypeSystem.getByFullName("typekey.CharacterSet", "_default_"), RuntimeCoercer.instance())
          : (CharacterSet) __VALUE_TO_SET);
    }
    
    public Object valueRange_23() {
      return CharacterSet.getTypeKeys(true);
    }
    
    // Overloads exist only to check the value range type at compile time
    public void verifyValueRangeIsAllowedType_24(List<Object> $$arg) {
    }
    
    public void verifyValueRangeIsAllowedType_24(CharacterSet[] $$arg) {
    }
    
    public void verifyValueRange_25() {
      // The list is passed untyped, so the List overload is chosen, and since both overloads are
      // empty, nothing happens at run time.
      List __valueRangeArg = CharacterSet.getTypeKeys(true);
      this.verifyValueRangeIsAllowedType_24(__valueRangeArg);
    }
    
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
    
  }
  
  public static class IteratorEntryExpressionsImpl extends PrintOptionDVExpressionsImpl implements IGosuClassObject {
    static {
      Bootstrap.init();
    }
    
    public IteratorEntryExpressionsImpl(Object widget) {
      // Depth 1 is the iterator row scope, holding the current column header.
      super(widget, 1);
    }
    
    protected IteratorEntryExpressionsImpl(Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }
    
    public ListViewPrintOptions$ColumnHeaderInfo getListViewColumn() {
      // Reads the current row element from depth 1 and coerces it only when it is not already a
      // ColumnHeaderInfo.
      Object iteratedValue = this.getIteratedValue(1);
      return !(iteratedValue instanceof ListViewPrintOptions$ColumnHeaderInfo) && iteratedValue != null
          ? (ListViewPrintOptions$ColumnHeaderInfo) TypeAsTransformer.coerceValue(iteratedValue,
          TypeSystem.getByFullName("gw.api.print.ListViewPrintOptions.ColumnHeaderInfo", "_default_"),
          RuntimeCoercer.instance()) : (ListViewPrintOptions$ColumnHeaderInfo) iteratedValue;
    }
    
    public Object valueRoot_11() {
      return this.getListViewColumn();
    }
    
    public Boolean value_9() {
      ListViewPrintOptions$ColumnHeaderInfo listViewColumn = this.getListViewColumn();
      // A null column reads as unchecked rather than null.
      return listViewColumn == null ? false : listViewColumn.isChecked();
    }
    
    public void defaultSetter_10(Object __VALUE_TO_SET) {
      ListViewPrintOptions$ColumnHeaderInfo listViewColumn = this.getListViewColumn();
      Boolean b = !(__VALUE_TO_SET instanceof Boolean) && __VALUE_TO_SET != null
          ? (Boolean) TypeAsTransformer.coerceValue(__VALUE_TO_SET, TypeSystem.get(Boolean.class), RuntimeCoercer.instance())
          : (Boolean) __VALUE_TO_SET;
      // A null input clears the checkbox by storing false.
      listViewColumn.setChecked(b == null ? false : b.booleanValue());
    }
    
    public String value_13() {
      ListViewPrintOptions$ColumnHeaderInfo listViewColumn = this.getListViewColumn();
      // Returns null for a null column, so the row label stays blank instead of failing.
      return listViewColumn == null ? null : listViewColumn.getDisplayName();
    }
    
    @Override
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
    
  }
}
