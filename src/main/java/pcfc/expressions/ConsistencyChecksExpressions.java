/*
 * Supplies the expression callbacks for a consistency-checks page, such as values, setters,
 * visibility and availability tests, labels, sort keys and actions, as a chain of nested scope
 * classes. The depth-0 scope keeps a page helper, three name pickers and a work-queue executor
 * list as named page variables. The depth-1 screen scope adds a view helper and a table search
 * string, and drives runs through the helper: submit, pause, resume, cancel, download and delete.
 * The depth-2 scopes extend the screen scope and read either the row being iterated or the current
 * selection, so they can use every variable above them. Most getters fetch a variable by name and
 * depth and coerce it only when it is a non-null value of another type.
 */
package pcfc.expressions;

import entity.DBConsistCheckRun;

import gw.api.database.ConsistCheckRunTableSelectType;
import gw.api.database.ConsistencyCheck;
import gw.api.locale.DisplayKey;
import gw.api.tools.ConsistencyChecksRunsPageHelper;
import gw.api.tools.NameablePicker;
import gw.api.tools.PickerRow;
import gw.api.web.ScopeBaseClass;
import gw.config.CommonServices;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.util.List;
import java.util.Map;

import manifold.internal.runtime.Bootstrap;

import pcf.ConsistencyChecks;
import pcf.ConsistencyChecksChangeNumOfWorkersPopup;
import pcf.ConsistencyChecksLV;
import pcf.ConsistencyChecksRunsLV;
import pcf.InfoPages;
import pcf.api.Destination;
import pcf.api.Location;

import typekey.BatchProcessType;
import typekey.WorkItemSetState;

/**
 * Outer holder that only loads the runtime and reports its own type; the nested static classes
 * carry every page expression.
 */
public class ConsistencyChecksExpressions implements IGosuClassObject {
  static {
    // Runs once when the class is loaded, before any member is used; each nested class repeats
    // this because Java loads static nested classes independently of their outer class.
    Bootstrap.init();
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

  /**
   * Scope at depth 0 that owns the page variables. Its subclasses reach the same variables through
   * the inherited getters and setters.
   */
  public static class ConsistencyChecksExpressionsImpl extends ScopeBaseClass implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  /**
   * The public constructor fixes depth 0, while the protected one lets subclasses pass their own
   * deeper depth up the chain.
   */
  public ConsistencyChecksExpressionsImpl( Object widget ) {
     super(widget, 0);
  }
  protected ConsistencyChecksExpressionsImpl( Object widget, int scopeDepth ) {
       super( widget, scopeDepth );
  }

  public static int __constructorIndex ()
  {
    return 0;
  }

  public static Destination parent_126 ()
  {
    return InfoPages.createDestination();
  }

  /**
   * Creates a fresh helper. The picker initializers below read the helper back through
   * getCCPageHelper, so the helper variable has to be set before they run.
   */
  public ConsistencyChecksRunsPageHelper initialValue_0 ()
  {
    return new ConsistencyChecksRunsPageHelper();
  }

  public NameablePicker initialValue_1 ()
  {
    ConsistencyChecksRunsPageHelper ccPageHelper = getCCPageHelper();
    // Passes null instead of failing when the helper variable is not yet set; what NameablePicker
    // does with null is up to that class.
    return new NameablePicker(ccPageHelper==null ? null : ccPageHelper.getDbTableNames());
  }

  public NameablePicker initialValue_2 ()
  {
    ConsistencyChecksRunsPageHelper ccPageHelper = getCCPageHelper();
    return new NameablePicker(ccPageHelper==null ? null : ccPageHelper.getConsistCheckTypeCodes());
  }

  public NameablePicker initialValue_3 ()
  {
    ConsistencyChecksRunsPageHelper ccPageHelper = getCCPageHelper();
    return new NameablePicker(ccPageHelper==null ? null : ccPageHelper.getTableGroups());
  }

  public List<ConsistencyChecksRunsPageHelper.WorkQueueExecutorInfo> initialValue_4 ()
  {
    // Dereferences the helper without a null check, so this initializer requires CCPageHelper to
    // be set already.
    return getCCPageHelper().getWorkQueueExecutors(true);
  }

  public ConsistencyChecksRunsPageHelper getCCPageHelper() {
    // Reads the variable by name at depth 0. A non-null value of another type goes through the
    // runtime coercer to the helper type, and anything else is cast directly, so null comes back
    // as null.
    Object value = getVariableValue("CCPageHelper", 0);
    return !(value instanceof ConsistencyChecksRunsPageHelper) && value != null
        ? (ConsistencyChecksRunsPageHelper) TypeAsTransformer.coerceValue(value, TypeSystem.getByFullName("gw.api.tools.ConsistencyChecksRunsPageHelper", "_default_"), RuntimeCoercer.instance())
        : (ConsistencyChecksRunsPageHelper) value;
  }

  public void setCCPageHelper(ConsistencyChecksRunsPageHelper value) {
    // Stores under the same name and depth the getter reads; the two strings must stay identical
    // or the getter sees a different variable.
    setVariableValue("CCPageHelper", 0, value);
  }

  public NameablePicker getCheckPicker() {
    // Uses the same name-and-depth lookup and coercion rule as the helper getter, here for the
    // check picker.
    Object value = getVariableValue("CheckPicker", 0);
    return !(value instanceof NameablePicker) && value != null
        ? (NameablePicker) TypeAsTransformer.coerceValue(value, TypeSystem.getByFullName("gw.api.tools.NameablePicker", "_default_"), RuntimeCoercer.instance())
        : (NameablePicker) value;
  }

  public void setCheckPicker(NameablePicker value) {
    setVariableValue("CheckPicker", 0, value);
  }

  @Override
  public ConsistencyChecks getCurrentLocation () {
    // Narrows the inherited location to ConsistencyChecks, coercing a non-null location of another
    // type and passing null through.
    Location location = super.getCurrentLocation();
    return !(location instanceof ConsistencyChecks) && location != null
        ? (ConsistencyChecks) TypeAsTransformer.coerceValue(location, TypeSystem.getByFullName("pcf.ConsistencyChecks", "_default_"), RuntimeCoercer.instance())
        : (ConsistencyChecks) location;
  }

  public NameablePicker getTableGroupPicker() {
    Object value = getVariableValue("TableGroupPicker", 0);
    return !(value instanceof NameablePicker) && value != null
        ? (NameablePicker) TypeAsTransformer.coerceValue(value, TypeSystem.getByFullName("gw.api.tools.NameablePicker", "_default_"), RuntimeCoercer.instance())
        : (NameablePicker) value;
  }

  public void setTableGroupPicker(NameablePicker value) {
    setVariableValue("TableGroupPicker", 0, value);
  }

  public NameablePicker getTablePicker() {
    Object value = getVariableValue("TablePicker", 0);
    return !(value instanceof NameablePicker) && value != null
        ? (NameablePicker) TypeAsTransformer.coerceValue(value, TypeSystem.getByFullName("gw.api.tools.NameablePicker", "_default_"), RuntimeCoercer.instance())
        : (NameablePicker) value;
  }

  public void setTablePicker(NameablePicker value) {
    setVariableValue("TablePicker", 0, value);
  }

  public List<ConsistencyChecksRunsPageHelper.WorkQueueExecutorInfo> getWorkQueueExecutors() {
    Object value = getVariableValue("WorkQueueExecutors", 0);
    // Only the raw List type is tested here, so a value that already is a List is returned as is,
    // whatever its elements. Other non-null values are coerced to the parameterized List type
    // built below.
    if (!(value instanceof List) && value != null) {
      // coerce to List<WorkQueueExecutorInfo>
      IType listType = TypeSystem.getByFullName("java.util.List", "_default_").getParameterizedType(new IType[] {
          TypeSystem.getByFullName("gw.api.tools.ConsistencyChecksRunsPageHelper.WorkQueueExecutorInfo", "_default_") });
      return (List<ConsistencyChecksRunsPageHelper.WorkQueueExecutorInfo>) TypeAsTransformer.coerceValue(value, listType, RuntimeCoercer.instance());
    }
    return (List<ConsistencyChecksRunsPageHelper.WorkQueueExecutorInfo>) value;
  }

  public void setWorkQueueExecutors(List<ConsistencyChecksRunsPageHelper.WorkQueueExecutorInfo> value) {
    setVariableValue("WorkQueueExecutors", 0, value);
  }
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
  }

  /**
   * Screen scope at depth 1. It keeps its own view helper and table search string and adds the
   * actions and display tests for the run controls and pickers.
   */
  public static class ConsistencyChecksScreenExpressionsImpl extends ConsistencyChecksExpressionsImpl implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public ConsistencyChecksScreenExpressionsImpl( Object widget ) {
     super(widget, 1);
  }
  protected ConsistencyChecksScreenExpressionsImpl( Object widget, int scopeDepth ) {
       super( widget, scopeDepth );
  }

  public void action_101 ()
  {
  }

  public void action_102 ()
  {
    // Clears the check picker's search text. The picker must be set, because there is no null
    // check.
    getCheckPicker().setSearchString("");
  }

  public void action_115 ()
  {
    // Asks the depth-1 view helper, not the page helper, to download, passing a null list.
    getCCViewHelper().downloadConsistencyChecks((List) null);
  }

  public void action_119 ()
  {
  }

  public void action_120 ()
  {
    // Resets the table search variable to empty. value_116 and the list-detail scope read this
    // same variable.
    settableSearch ("");
  }

  public void action_14 ()
  {
  }

  public void action_21 ()
  {
    // Starts a run from the current picker state. Table names come from the table picker's chosen
    // names, while groups and checks come from chosen picker rows. A missing picker contributes
    // null, but a missing helper makes the call fail.
    ConsistencyChecksRunsPageHelper ccPageHelper = getCCPageHelper();
    NameablePicker tablePicker = getTablePicker();
    NameablePicker tableGroupPicker = getTableGroupPicker();
    NameablePicker checkPicker = getCheckPicker();
    ccPageHelper.submitBatch (tablePicker==null ? null : tablePicker.getChosenNames(), tableGroupPicker==null ? null : tableGroupPicker.getChosenPickers(), checkPicker==null ? null : checkPicker.getChosenPickers());
  }

  public void action_25 ()
  {
    getCCPageHelper().pauseRun();
  }

  public void action_28 ()
  {
    getCCPageHelper().resumeRun();
  }

  public void action_31 ()
  {
    getCCPageHelper().cancelRun();
  }

  public void action_41 ()
  {
    // Opens the worker-count popup with the page helper; action_dest_42 builds the destination for
    // the same popup from the same helper.
    ConsistencyChecksChangeNumOfWorkersPopup.push(getCCPageHelper());
  }

  public void action_64 ()
  {
  }

  public void action_65 ()
  {
    getTablePicker().setSearchString("");
  }

  public Destination action_dest_42 ()
  {
    return ConsistencyChecksChangeNumOfWorkersPopup.createDestination(getCCPageHelper());
  }

  public void allCheckedRowsAction_11 (DBConsistCheckRun[] CheckedValues, Map <Object, Object> CheckedValuesErrors)
  {
    // Downloads every checked run in a single call; the per-row error map is not consulted.
    getCCPageHelper().downloadMultipleConsistencyCheckRuns(CheckedValues);
  }

  public Boolean available_19 ()
  {
    ConsistencyChecksRunsPageHelper ccPageHelper = getCCPageHelper();
    // Reports unavailable when the helper is unset, so no helper call is attempted.
    return ccPageHelper==null ? false : ccPageHelper.isWorkQueueStarted();
  }

  public void checkedRowAction_13 (DBConsistCheckRun element, DBConsistCheckRun CheckedValue)
  {
    // Deletes only runs whose end time is set. A null checked value or a run with no end time is
    // skipped without any message.
    if( (CheckedValue==null ? null : CheckedValue.getEndTime()) != null )
    {
       getCCPageHelper().deleteDBConsistCheckRun(CheckedValue);
    }
  }

  public void checkedRowAction_53 (PickerRow row, PickerRow CheckedValue)
  {
    // Clears the chosen flag on the iterated row; the CheckedValue argument is not used. The other
    // picker row actions follow the same pattern, setting the flag to false or true.
    row.setChosen(false);
  }

  public void checkedRowAction_59 (PickerRow row, PickerRow CheckedValue)
  {
    row.setChosen(true);
  }

  public void checkedRowAction_72 (PickerRow ChosenTableGroup, PickerRow CheckedValue)
  {
    ChosenTableGroup.setChosen(false);
  }

  public void checkedRowAction_78 (PickerRow availableTableGroup, PickerRow CheckedValue)
  {
    availableTableGroup.setChosen(true);
  }

  public void checkedRowAction_89 (PickerRow selectedCheckType, PickerRow CheckedValue)
  {
    selectedCheckType.setChosen(false);
  }

  public void checkedRowAction_96 (PickerRow availableCheckType, PickerRow CheckedValue)
  {
    availableCheckType.setChosen(true);
  }

  public String confirmMessage_12 ()
  {
    return DisplayKey.get("Java.Web.ConsistencyCheck.DeleteConfirmation");
  }

  public void def_onEnter_15( ConsistencyChecksRunsLV def ) {
    // Hands the page helper to the runs list view when it is entered; def_refreshVariables_16
    // passes the same helper on refresh.
    def.onEnter( getCCPageHelper() );
  }

  public void def_refreshVariables_16( ConsistencyChecksRunsLV def ) {
    def.refreshVariables( getCCPageHelper() );
  }

  public void defaultSetter_117 (Object __VALUE)
  {
    // Turns a non-String value into text through the coercion manager, leaves null as null, and
    // stores the result in the depth-1 search variable.
    settableSearch (!(__VALUE instanceof String) && __VALUE != null ? CommonServices.getCoercionManager().makeStringFrom(__VALUE) : (String) __VALUE);
  }

  public void defaultSetter_36 (Object __VALUE)
  {
    ConsistencyChecksRunsPageHelper ccPageHelper = getCCPageHelper();
    ccPageHelper.setDescription(!(__VALUE instanceof String) && __VALUE != null ? CommonServices.getCoercionManager().makeStringFrom(__VALUE) : (String) __VALUE);
  }

  public void defaultSetter_47 (Object __VALUE)
  {
    ConsistencyChecksRunsPageHelper ccPageHelper = getCCPageHelper();
    // Coerces the submitted value to the table-select enum before storing it on the helper; null
    // passes through unchanged.
    ccPageHelper.setTableSelectMode(!(__VALUE instanceof ConsistCheckRunTableSelectType) && __VALUE != null
        ? (ConsistCheckRunTableSelectType) TypeAsTransformer.coerceValue(__VALUE, TypeSystem.getByFullName("gw.api.database.ConsistCheckRunTableSelectType", "_default_"), RuntimeCoercer.instance())
        : (ConsistCheckRunTableSelectType) __VALUE);
  }

  public void defaultSetter_61 (Object __VALUE)
  {
    NameablePicker tablePicker = getTablePicker();
    tablePicker.setSearchString(!(__VALUE instanceof String) && __VALUE != null ? CommonServices.getCoercionManager().makeStringFrom(__VALUE) : (String) __VALUE);
  }

  public void defaultSetter_86 (Object __VALUE)
  {
    ConsistencyChecksRunsPageHelper ccPageHelper = getCCPageHelper();
    // Coerces a non-Boolean value to Boolean. A null result becomes false at the next step: null
    // gives false, and Boolean.TRUE gives true.
    Boolean checkAll = !(__VALUE instanceof Boolean) && __VALUE != null
        ? (Boolean) TypeAsTransformer.coerceValue(__VALUE, TypeSystem.get(Boolean.class), RuntimeCoercer.instance())
        : (Boolean) __VALUE;
    ccPageHelper.setCheckAllTypes(checkAll == null ? false : checkAll.booleanValue());
  }

  public void defaultSetter_98 (Object __VALUE)
  {
    NameablePicker checkPicker = getCheckPicker();
    checkPicker.setSearchString(!(__VALUE instanceof String) && __VALUE != null ? CommonServices.getCoercionManager().makeStringFrom(__VALUE) : (String) __VALUE);
  }

  public ConsistencyChecksRunsPageHelper initialValue_5 ()
  {
    // Creates another helper instance at screen level, separate from the one initialValue_0
    // returns.
    return new ConsistencyChecksRunsPageHelper();
  }

  public Object label_10 ()
  {
    return DisplayKey.get("Web.InternalTools.DBConsistCheckRun.NumberOfWorkers.OneServer",BatchProcessType.TC_DBCONSISTENCYCHECK);
  }

  public Object label_43 ()
  {
    // Feeds the executor list held at depth 0 into the helper's thread calculation and formats the
    // resulting count into the label.
    return DisplayKey.get("Web.InternalTools.DBConsistCheckRun.NumberOfWorkers",getCCPageHelper().calcNumberOfThreads(getWorkQueueExecutors()));
  }

  public Object label_7 ()
  {
    return DisplayKey.get("Web.InternalTools.DBConsistCheckRun.QueueStopped",BatchProcessType.TC_DBCONSISTENCYCHECK);
  }

  public Double percentage_17 ()
  {
    ConsistencyChecksRunsPageHelper ccPageHelper = getCCPageHelper();
    WorkItemSetState state = ccPageHelper==null ? null : ccPageHelper.getStatusType();
    // Treats the run as completed when the state matches by identity or by equals; a null state,
    // for example from a missing helper, counts as not completed.
    boolean completed = state == WorkItemSetState.TC_COMPLETED || (state != null && state.equals(WorkItemSetState.TC_COMPLETED));
    // Reports 100 when completed, the helper's progress when running, and otherwise -1. With no
    // helper, the state is null and isRunning is treated as false, so the result is -1.0.
    return (double) (completed ? 100 : ((ccPageHelper==null ? false : ccPageHelper.isRunning()) ? getCCPageHelper().getProgressPercentageIfRunning() : -1));
  }

  /**
   * Returns the helper as the object to refresh when progress reaches completion.
   */
  public Object refreshOnProgressComplete_33 ()
  {
    return getCCPageHelper();
  }

  public Object sortValue_103 (PickerRow availableCheckType)
  {
    return availableCheckType==null ? null : availableCheckType.getDisplayName();
  }

  public Object sortValue_104 (PickerRow availableCheckType)
  {
    // Sorts by the check-type code the helper derives from the row, which requires the helper to
    // be set.
    return getCCPageHelper().getCheckTypeCode(availableCheckType);
  }

  public Object sortValue_105 (PickerRow availableCheckType)
  {
    return getCCPageHelper().getCheckTypeDescription(availableCheckType);
  }

  public Object sortValue_54 (PickerRow row)
  {
    return row==null ? null : row.getDisplayName();
  }

  public Object sortValue_66 (PickerRow row)
  {
    return row==null ? null : row.getDisplayName();
  }

  public Object sortValue_73 (PickerRow ChosenTableGroup)
  {
    return ChosenTableGroup==null ? null : ChosenTableGroup.getDisplayName();
  }

  public Object sortValue_79 (PickerRow availableTableGroup)
  {
    return availableTableGroup==null ? null : availableTableGroup.getDisplayName();
  }

  public Object sortValue_90 (PickerRow selectedCheckType)
  {
    return selectedCheckType==null ? null : selectedCheckType.getDisplayName();
  }

  public String status_18 ()
  {
    ConsistencyChecksRunsPageHelper ccPageHelper = getCCPageHelper();
    // Returns null status when no helper is set.
    return ccPageHelper==null ? null : ccPageHelper.getStatus();
  }

  public Object valueRange_49 ()
  {
    // Offers every constant of the table-select enum as the allowed range.
    return gw.api.database.ConsistCheckRunTableSelectType.values();
  }

  public Object valueRoot_62 ()
  {
    return getTablePicker();
  }

  public Object valueRoot_99 ()
  {
    return getCheckPicker();
  }

  public PickerRow[] value_113 ()
  {
    NameablePicker checkPicker = getCheckPicker();
    // Lists the check picker's rows that are not chosen and that pass its name filter; null when
    // the picker is unset.
    return checkPicker==null ? null : checkPicker.getUnchosenPickersFilteredByName();
  }

  public String value_116 ()
  {
    return gettableSearch();
  }

  public String value_35 ()
  {
    ConsistencyChecksRunsPageHelper ccPageHelper = getCCPageHelper();
    return ccPageHelper==null ? null : ccPageHelper.getDescription();
  }

  public gw.api.database.ConsistCheckRunTableSelectType value_46 ()
  {
    ConsistencyChecksRunsPageHelper ccPageHelper = getCCPageHelper();
    return ccPageHelper==null ? null : ccPageHelper.getTableSelectMode();
  }

  public PickerRow[] value_58 ()
  {
    NameablePicker tablePicker = getTablePicker();
    return tablePicker==null ? null : tablePicker.getChosenPickers();
  }

  public String value_60 ()
  {
    NameablePicker tablePicker = getTablePicker();
    return tablePicker==null ? null : tablePicker.getSearchString();
  }

  public PickerRow[] value_70 ()
  {
    NameablePicker tablePicker = getTablePicker();
    return tablePicker==null ? null : tablePicker.getUnchosenPickersFilteredByName();
  }

  public PickerRow[] value_77 ()
  {
    NameablePicker tableGroupPicker = getTableGroupPicker();
    return tableGroupPicker==null ? null : tableGroupPicker.getChosenPickers();
  }

  public PickerRow[] value_83 ()
  {
    NameablePicker tableGroupPicker = getTableGroupPicker();
    return tableGroupPicker==null ? null : tableGroupPicker.getUnchosenPickersFilteredByName();
  }

  public Boolean value_85 ()
  {
    ConsistencyChecksRunsPageHelper ccPageHelper = getCCPageHelper();
    return ccPageHelper==null ? false : ccPageHelper.isCheckAllTypes();
  }

  public PickerRow[] value_95 ()
  {
    NameablePicker checkPicker = getCheckPicker();
    return checkPicker==null ? null : checkPicker.getChosenPickers();
  }

  public String value_97 ()
  {
    NameablePicker checkPicker = getCheckPicker();
    return checkPicker==null ? null : checkPicker.getSearchString();
  }

  public void verifyValueRangeIsAllowedType_50 (gw.api.database.ConsistCheckRunTableSelectType[] valueRangeArgs)
  {

  }

  public void verifyValueRangeIsAllowedType_50 (List<Object> valueRangeArgs)
  {

  }

  public void verifyValueRange_51 ()
  {
    // Java overload resolution sends the enum array to the array overload of
    // verifyValueRangeIsAllowedType_50, not the List overload.
    gw.api.database.ConsistCheckRunTableSelectType[] valueRangeArg = gw.api.database.ConsistCheckRunTableSelectType.values();
    verifyValueRangeIsAllowedType_50(valueRangeArg);
  }

  public Boolean visible_114 ()
  {
    ConsistencyChecksRunsPageHelper ccPageHelper = getCCPageHelper();
    // Shows the content when check-all is off. A missing helper counts as off, so it is shown.
    return (!(ccPageHelper==null ? false : ccPageHelper.isCheckAllTypes()));
  }

  public Boolean visible_20 ()
  {
    ConsistencyChecksRunsPageHelper ccPageHelper = getCCPageHelper();
    // Visible only when neither a run nor the writer is running; with no helper, both count as not
    // running, so it is visible.
    return (!(ccPageHelper==null ? false : ccPageHelper.isRunning()) && !(ccPageHelper==null ? false : ccPageHelper.isWriterRunning()));
  }

  public Boolean visible_24 ()
  {
    ConsistencyChecksRunsPageHelper ccPageHelper = getCCPageHelper();
    // The && chain stops at the first false term, so the unchecked
    // getCCPageHelper().areWorkersRunning() is reached only when the helper exists and reports
    // running without canceling.
    return ((ccPageHelper==null ? false : ccPageHelper.isRunning()) && !(ccPageHelper==null ? false : ccPageHelper.isCanceling()) && getCCPageHelper().areWorkersRunning());
  }

  public Boolean visible_27 ()
  {
    ConsistencyChecksRunsPageHelper ccPageHelper = getCCPageHelper();
    // Same guard as visible_24, but requires the workers to be stopped; the two conditions never
    // hold together for the same helper state.
    return ((ccPageHelper==null ? false : ccPageHelper.isRunning()) && !(ccPageHelper==null ? false : ccPageHelper.isCanceling()) && !getCCPageHelper().areWorkersRunning());
  }

  public Boolean visible_30 ()
  {
    ConsistencyChecksRunsPageHelper ccPageHelper = getCCPageHelper();
    return ((ccPageHelper==null ? false : ccPageHelper.isRunning()) && !(ccPageHelper==null ? false : ccPageHelper.isCanceling()));
  }

  public Boolean visible_6 ()
  {
    ConsistencyChecksRunsPageHelper ccPageHelper = getCCPageHelper();
    // Visible while the work queue is not started, including when no helper is set.
    return (!(ccPageHelper==null ? false : ccPageHelper.isWorkQueueStarted()));
  }

  public Boolean visible_71 ()
  {
    ConsistencyChecksRunsPageHelper ccPageHelper = getCCPageHelper();
    // With no helper, the left side is null, which never equals SPECIFY_TABLES, so the result is
    // false.
    return (ccPageHelper==null ? null : ccPageHelper.getTableSelectMode()) == gw.api.database.ConsistCheckRunTableSelectType.SPECIFY_TABLES;
  }

  public Boolean visible_8 ()
  {
    ConsistencyChecksRunsPageHelper ccPageHelper = getCCPageHelper();
    // Short-circuiting protects the second helper call: it runs only after isWorkQueueStarted
    // returned true on a non-null helper.
    return ((ccPageHelper==null ? false : ccPageHelper.isWorkQueueStarted()) && !getCCPageHelper().areWorkersRunning());
  }

  public Boolean visible_84 ()
  {
    ConsistencyChecksRunsPageHelper ccPageHelper = getCCPageHelper();
    // Same test as visible_71, for table-group mode.
    return (ccPageHelper==null ? null : ccPageHelper.getTableSelectMode()) == gw.api.database.ConsistCheckRunTableSelectType.SPECIFY_TABLEGROUPS;
  }

  public Boolean visible_9 ()
  {
    // Has no null guard, so it requires both the helper and the executor list to be readable.
    return getCCPageHelper().isOnlyOneServerInClusterProcessingWorkQueue(getWorkQueueExecutors());
  }

  public ConsistencyChecksRunsPageHelper getCCViewHelper() {
    // Reads the view helper at depth 1, the depth this scope's constructor passes. The depth-2
    // subclasses inherit this getter and so reach the same variable.
    Object value = getVariableValue("CCViewHelper", 1);
    return !(value instanceof ConsistencyChecksRunsPageHelper) && value != null
        ? (ConsistencyChecksRunsPageHelper) TypeAsTransformer.coerceValue(value, TypeSystem.getByFullName("gw.api.tools.ConsistencyChecksRunsPageHelper", "_default_"), RuntimeCoercer.instance())
        : (ConsistencyChecksRunsPageHelper) value;
  }

  public void setCCViewHelper(ConsistencyChecksRunsPageHelper value) {
    setVariableValue("CCViewHelper", 1, value);
  }

  public String gettableSearch() {
    Object value = getVariableValue("tableSearch", 1);
    // Applies the same string coercion rule as the setters: non-String values go through
    // makeStringFrom, and null stays null.
    return !(value instanceof String) && value != null ? CommonServices.getCoercionManager().makeStringFrom(value) : (String) value;
  }

  public void settableSearch(String value) {
    setVariableValue("tableSearch", 1, value);
  }
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
  }

  /**
   * Depth-2 iterator scope whose row is the value iterated at depth 2. It shows the row's display
   * name and uses the row as its value root.
   */
  public static class IteratorEntry2ExpressionsImpl extends ConsistencyChecksScreenExpressionsImpl implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public IteratorEntry2ExpressionsImpl( Object widget ) {
     super(widget, 2);
  }
  protected IteratorEntry2ExpressionsImpl( Object widget, int scopeDepth ) {
       super( widget, scopeDepth );
  }

  public Object valueRoot_68 ()
  {
    return getrow();
  }

  public String value_67 ()
  {
    // Each getrow call reads and coerces the iterated value again; both reads return the same row
    // within one evaluation.
    return getrow()==null ? null : getrow().getDisplayName();
  }

  public PickerRow getrow() {
    Object value = getIteratedValue(2);
    return !(value instanceof PickerRow) && value != null
        ? (PickerRow) TypeAsTransformer.coerceValue(value, TypeSystem.getByFullName("gw.api.tools.PickerRow", "_default_"), RuntimeCoercer.instance())
        : (PickerRow) value;
  }
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
  }

  /**
   * Depth-2 iterator scope for a chosen table-group row, read from the iterated value at depth 2.
   */
  public static class IteratorEntry3ExpressionsImpl extends ConsistencyChecksScreenExpressionsImpl implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public IteratorEntry3ExpressionsImpl( Object widget ) {
     super(widget, 2);
  }
  protected IteratorEntry3ExpressionsImpl( Object widget, int scopeDepth ) {
       super( widget, scopeDepth );
  }

  public Object valueRoot_75 ()
  {
    return getChosenTableGroup();
  }

  public String value_74 ()
  {
    return getChosenTableGroup()==null ? null : getChosenTableGroup().getDisplayName();
  }

  public PickerRow getChosenTableGroup() {
    Object value = getIteratedValue(2);
    return !(value instanceof PickerRow) && value != null
        ? (PickerRow) TypeAsTransformer.coerceValue(value, TypeSystem.getByFullName("gw.api.tools.PickerRow", "_default_"), RuntimeCoercer.instance())
        : (PickerRow) value;
  }
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
  }

  /**
   * Depth-2 iterator scope for an available table-group row, read from the iterated value at depth
   * 2.
   */
  public static class IteratorEntry4ExpressionsImpl extends ConsistencyChecksScreenExpressionsImpl implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public IteratorEntry4ExpressionsImpl( Object widget ) {
     super(widget, 2);
  }
  protected IteratorEntry4ExpressionsImpl( Object widget, int scopeDepth ) {
       super( widget, scopeDepth );
  }

  public Object valueRoot_81 ()
  {
    return getavailableTableGroup();
  }

  public String value_80 ()
  {
    return getavailableTableGroup()==null ? null : getavailableTableGroup().getDisplayName();
  }

  public PickerRow getavailableTableGroup() {
    Object value = getIteratedValue(2);
    return !(value instanceof PickerRow) && value != null
        ? (PickerRow) TypeAsTransformer.coerceValue(value, TypeSystem.getByFullName("gw.api.tools.PickerRow", "_default_"), RuntimeCoercer.instance())
        : (PickerRow) value;
  }
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
  }

  /**
   * Depth-2 iterator scope for a selected check-type row. Its help text uses the page helper to
   * look up the row's code.
   */
  public static class IteratorEntry5ExpressionsImpl extends ConsistencyChecksScreenExpressionsImpl implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public IteratorEntry5ExpressionsImpl( Object widget ) {
     super(widget, 2);
  }
  protected IteratorEntry5ExpressionsImpl( Object widget, int scopeDepth ) {
       super( widget, scopeDepth );
  }

  public String helpText_91 ()
  {
    // Requires the page helper; the helper receives the row as is, even when it is null.
    return getCCPageHelper().getCheckTypeCode(getselectedCheckType());
  }

  public Object valueRoot_93 ()
  {
    return getselectedCheckType();
  }

  public String value_92 ()
  {
    return getselectedCheckType()==null ? null : getselectedCheckType().getDisplayName();
  }

  public PickerRow getselectedCheckType() {
    Object value = getIteratedValue(2);
    return !(value instanceof PickerRow) && value != null
        ? (PickerRow) TypeAsTransformer.coerceValue(value, TypeSystem.getByFullName("gw.api.tools.PickerRow", "_default_"), RuntimeCoercer.instance())
        : (PickerRow) value;
  }
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
  }

  /**
   * Depth-2 iterator scope for an available check-type row. It shows the name, code and
   * description, the last two from the page helper.
   */
  public static class IteratorEntry6ExpressionsImpl extends ConsistencyChecksScreenExpressionsImpl implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public IteratorEntry6ExpressionsImpl( Object widget ) {
     super(widget, 2);
  }
  protected IteratorEntry6ExpressionsImpl( Object widget, int scopeDepth ) {
       super( widget, scopeDepth );
  }

  public Object valueRoot_107 ()
  {
    return getavailableCheckType();
  }

  public String value_106 ()
  {
    return getavailableCheckType()==null ? null : getavailableCheckType().getDisplayName();
  }

  public String value_109 ()
  {
    return getCCPageHelper().getCheckTypeCode(getavailableCheckType());
  }

  public String value_111 ()
  {
    return getCCPageHelper().getCheckTypeDescription(getavailableCheckType());
  }

  public PickerRow getavailableCheckType() {
    Object value = getIteratedValue(2);
    return !(value instanceof PickerRow) && value != null
        ? (PickerRow) TypeAsTransformer.coerceValue(value, TypeSystem.getByFullName("gw.api.tools.PickerRow", "_default_"), RuntimeCoercer.instance())
        : (PickerRow) value;
  }
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
  }

  /**
   * Depth-2 iterator scope for a picker row; it mirrors IteratorEntry2ExpressionsImpl with
   * different expression numbers.
   */
  public static class IteratorEntryExpressionsImpl extends ConsistencyChecksScreenExpressionsImpl implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public IteratorEntryExpressionsImpl( Object widget ) {
     super(widget, 2);
  }
  protected IteratorEntryExpressionsImpl( Object widget, int scopeDepth ) {
       super( widget, scopeDepth );
  }

  public Object valueRoot_56 ()
  {
    return getrow();
  }

  public String value_55 ()
  {
    return getrow()==null ? null : getrow().getDisplayName();
  }

  public PickerRow getrow() {
    Object value = getIteratedValue(2);
    return !(value instanceof PickerRow) && value != null
        ? (PickerRow) TypeAsTransformer.coerceValue(value, TypeSystem.getByFullName("gw.api.tools.PickerRow", "_default_"), RuntimeCoercer.instance())
        : (PickerRow) value;
  }
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
  }

  /**
   * Depth-2 scope for the list-detail panel. It works on the consistency check selected at depth 2
   * and feeds the checks list view from the screen's view helper and search text.
   */
  public static class ListDetailPanelExpressionsImpl extends ConsistencyChecksScreenExpressionsImpl implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public ListDetailPanelExpressionsImpl( Object widget ) {
     super(widget, 2);
  }
  protected ListDetailPanelExpressionsImpl( Object widget, int scopeDepth ) {
       super( widget, scopeDepth );
  }

  public void def_onEnter_121( ConsistencyChecksLV def ) {
    // Passes the depth-1 view helper and search text to the list view; def_refreshVariables_122
    // passes the same pair so the list stays filtered after refresh.
    def.onEnter( getCCViewHelper(), gettableSearch() );
  }

  public void def_refreshVariables_122( ConsistencyChecksLV def ) {
    def.refreshVariables( getCCViewHelper(), gettableSearch() );
  }

  public void renderCall_123( java.io.Writer writer, gw.lang.parser.template.StringEscaper stringEscaper, gw.api.web.template.TemplatePanelHelper __context ) {
    // Renders the template panel for the currently selected check.
    ConsistencyChecks_TemplatePanel1.render(writer, stringEscaper, getcCheck(), __context);
  }

  public void renderCall_124( java.io.Writer writer, gw.lang.parser.template.StringEscaper stringEscaper, gw.api.web.template.TemplatePanelHelper __context ) {
    ConsistencyChecks_TemplatePanel2.render(writer, stringEscaper, getcCheck(), __context);
  }

  public Boolean visible_125 ()
  {
    // Shown only when the selected check has a non-empty row-identifying query; a missing
    // selection, a null query or "" gives false.
    String query = getcCheck()==null ? null : getcCheck().getQueryToIdentifyRows();
    return query != null && !query.equals("");
  }

  public ConsistencyCheck getcCheck() {
    // Unlike the other getters, this one sends the selection at depth 2 through the coercer every
    // time, with no instanceof shortcut.
    return (ConsistencyCheck) TypeAsTransformer.coerceValue(getCurrentSelection(2), TypeSystem.getByFullName("gw.api.database.ConsistencyCheck", "_default_"), RuntimeCoercer.instance());
  }

  public void setcCheck(ConsistencyCheck param) {
    // Stores the check as the depth-2 selection, the same slot getcCheck reads.
    setCurrentSelection(2, param);
  }
  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
  }
}
