/*
 * Backs a page that switches logging markers on and off, both globally and one marker at a time.
 * The top scope holds an IntentionalLoggingUI in IntentionalLoggingData and a Marker array in
 * Markers. It sends global on/off actions to that object and turns its available-marker set into
 * the array the table iterates. The row scope at depth 1 reads the current Marker and keeps
 * turnOnEnabled, turnOffEnabled and isEnabled, filled by initializeVariables_22. User permission
 * checks gate visiting the page and showing the toggle controls.
 */
package pcfc.expressions;

import gw.api.locale.DisplayKey;
import gw.api.tools.IntentionalLoggingUI;
import gw.api.web.ScopeBaseClass;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.util.Set;

import manifold.internal.runtime.Bootstrap;

import org.slf4j.Marker;

import pcf.IntentionalLogging;
import pcf.ServerTools;
import pcf.api.Destination;
import pcf.api.Location;

import perm.User;

public class IntentionalLoggingExpressions implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public IType getIntrinsicType () {
    return GosuRuntimeMethods.getType(this);
  }

  public static class IntentionalLoggingExpressionsImpl extends ScopeBaseClass implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    public IntentionalLoggingExpressionsImpl (Object widget) {
      super(widget, 0);
    }

    protected IntentionalLoggingExpressionsImpl (Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    public static int __constructorIndex () {
      return 0;
    }

    static public Boolean canVisit_24 () {
      // Allows a visit with edit-log permission or dev-all access.
      return User.isEditLog() || User.isDevAllAccess();
    }

    static public pcf.api.Destination parent_25 () {
      // The parent destination is the ServerTools page.
      return pcf.ServerTools.createDestination();
    }

    public void action_3 () {
      // Switches global marker state on; action_5 switches it off.
      getIntentionalLoggingData().updateGlobalState(true);
    }

    public void action_5 () {
      getIntentionalLoggingData().updateGlobalState(false);
    }

    public Boolean available_2 () {
      return getIntentionalLoggingData().shouldGlobalOnButtonBeVisible();
    }

    public Boolean available_4 () {
      return getIntentionalLoggingData().shouldGlobalOffButtonBeVisible();
    }

    public gw.api.tools.IntentionalLoggingUI initialValue_0 () {
      // Returns a new IntentionalLoggingUI on each call.
      return new IntentionalLoggingUI();
    }

    private IType itype$0 () {
      // Resolves the Marker type by name. It is passed as a method reference, so the resolver
      // performs the lookup only when it calls it.
      return TypeSystem.getByFullName("org.slf4j.Marker", "_default_");
    }

    public Marker[] initialValue_1 () {
      IntentionalLoggingUI intentionalLoggingData = getIntentionalLoggingData();
      Set set = intentionalLoggingData == null ? null : intentionalLoggingData.getAvailableMarkers();
      LazyTypeResolver resolver = new LazyTypeResolver(this::itype$0);
      if (set == null) {
        throw new NullPointerException();
      }
      // Copies the available markers into a Marker array; an empty set gives an empty array. A
      // null UI object or a null set throws NullPointerException.
      return (Marker[]) CoreIterableEnhancement.toTypedArray(set, resolver);
    }

    public Object sortValue_6 (Marker IntentionalLoggingRow) {
      return IntentionalLoggingRow == null ? null : IntentionalLoggingRow.getName();
    }

    public Object sortValue_7 (Marker IntentionalLoggingRow) {
      getIntentionalLoggingData().shouldSwitchOnButtonBeVisible(IntentionalLoggingRow);
      getIntentionalLoggingData().shouldSwitchOffButtonBeVisible(IntentionalLoggingRow);
      boolean isEnabled = getIntentionalLoggingData().isEnabled(IntentionalLoggingRow);
      // The sort key is the localized On/Off status text, so rows group by that string. The two
      // calls before this line return values that are not used.
      return isEnabled ? DisplayKey.get("Web.InternalTools.IntentionalLogging.StatusOn") : DisplayKey.get("Web.InternalTools.IntentionalLogging.StatusOff");
    }

    public Marker[] value_23 () {
      return getMarkers();
    }

    public Boolean visible_8 () {
      // This requires edit-plugin permission, not the edit-log permission that canVisit_24
      // accepts.
      return User.isEditPlugin() || User.isDevAllAccess();
    }

    @Override
    public IntentionalLogging getCurrentLocation () {
      ScopeBaseClass sbc = this;
      Location location = sbc == null ? null
          : ((IntentionalLoggingExpressionsImpl) sbc).super$getCurrentLocation();
      return !(location instanceof IntentionalLogging) && location != null
          ? (IntentionalLogging) TypeAsTransformer.coerceValue(location,
          TypeSystem.getByFullName("pcf.IntentionalLogging", "_default_"), RuntimeCoercer.instance())
          : (IntentionalLogging) location;
    }

    public gw.api.tools.IntentionalLoggingUI getIntentionalLoggingData () {
      Object variableValue = getVariableValue("IntentionalLoggingData", 0);
      return !(variableValue instanceof IntentionalLoggingUI) && variableValue != null
          ? (IntentionalLoggingUI) TypeAsTransformer.coerceValue(variableValue,
          TypeSystem.getByFullName("gw.api.tools.IntentionalLoggingUI", "_default_"),
          RuntimeCoercer.instance()) : (IntentionalLoggingUI) variableValue;
    }

    public void setIntentionalLoggingData (gw.api.tools.IntentionalLoggingUI value) {
      setVariableValue("IntentionalLoggingData", 0, value);
    }

    public org.slf4j.Marker[] getMarkers () {
      // Unlike the other getters, this always passes the stored value through the coercer, even
      // when it is already a Marker array or null.
      return (org.slf4j.Marker[]) TypeAsTransformer.coerceValue(getVariableValue("Markers", 0),
          TypeSystem.getByFullName("org.slf4j.Marker", "_default_").getArrayType(), RuntimeCoercer.instance());
    }

    public void setMarkers (org.slf4j.Marker[] value) {
      setVariableValue("Markers", 0, value);
    }

    public IType getIntrinsicType () {
      return GosuRuntimeMethods.getType(this);
    }

    private Location super$getCurrentLocation () {
      return super.getCurrentLocation();
    }
  }


  /**
   * Row scope at depth 1, one instance per Marker in the table.
   */
  public static class IteratorEntryExpressionsImpl extends IntentionalLoggingExpressionsImpl
      implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    public IteratorEntryExpressionsImpl (Object widget) {
      super(widget, 1);
    }

    protected IteratorEntryExpressionsImpl (Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    public void action_18 () {
      // Turns the current row's marker on; action_20 turns it off.
      getIntentionalLoggingData().updateMarkerState(getIntentionalLoggingRow(), true);
    }

    public void action_20 () {
      getIntentionalLoggingData().updateMarkerState(getIntentionalLoggingRow(), false);
    }

    public Boolean available_17 () {
      return isturnOnEnabled();
    }

    public Boolean available_19 () {
      return isturnOffEnabled();
    }

    public boolean initialValue_10 () {
      // initialValue_9, initialValue_10 and initialValue_11 compute the same three values that
      // initializeVariables_22 stores.
      return getIntentionalLoggingData().shouldSwitchOffButtonBeVisible(getIntentionalLoggingRow());
    }

    public boolean initialValue_11 () {
      return getIntentionalLoggingData().isEnabled(getIntentionalLoggingRow());
    }

    public boolean initialValue_9 () {
      return getIntentionalLoggingData().shouldSwitchOnButtonBeVisible(getIntentionalLoggingRow());
    }

    public void initializeVariables_22 () {
      // Stores the per-row flags once. available_17, available_19 and value_15 then read these
      // stored values, so they change only when the variables are initialized again, not when the
      // UI state changes.
      setturnOnEnabled(getIntentionalLoggingData().shouldSwitchOnButtonBeVisible(getIntentionalLoggingRow()));
      setturnOffEnabled(getIntentionalLoggingData().shouldSwitchOffButtonBeVisible(getIntentionalLoggingRow()));
      setisEnabled(getIntentionalLoggingData().isEnabled(getIntentionalLoggingRow()));
    }

    public Object valueRoot_13 () {
      return getIntentionalLoggingRow();
    }

    public String value_12 () {
      Marker intentionalLoggingRow = getIntentionalLoggingRow();
      return intentionalLoggingRow == null ? null : intentionalLoggingRow.getName();
    }

    public String value_15 () {
      // Uses the stored isEnabled; an unset value reads as false and shows StatusOff.
      return isisEnabled() ? DisplayKey.get("Web.InternalTools.IntentionalLogging.StatusOn") : DisplayKey.get("Web.InternalTools.IntentionalLogging.StatusOff");
    }

    public Boolean visible_21 () {
      return User.isEditPlugin() || User.isDevAllAccess();
    }

    public org.slf4j.Marker getIntentionalLoggingRow () {
      // Reads the iterated value at depth 1 and always runs it through the coercer to Marker.
      return (org.slf4j.Marker) TypeAsTransformer.coerceValue(getIteratedValue(1),
          TypeSystem.getByFullName("org.slf4j.Marker", "_default_"), RuntimeCoercer.instance());
    }

    public boolean isisEnabled () {
      Object variableValue = getVariableValue("isEnabled", 1);
      Boolean b = !(variableValue instanceof Boolean) && variableValue != null
          ? (Boolean) TypeAsTransformer.coerceValue(variableValue, TypeSystem.get(Boolean.class),
          RuntimeCoercer.instance()) : (Boolean) variableValue;
      // isisEnabled, isturnOffEnabled and isturnOnEnabled each return false when their variable is
      // unset.
      return b == null ? false : b.booleanValue();
    }

    public void setisEnabled (boolean value) {
      setVariableValue("isEnabled", 1, value);
    }

    public boolean isturnOffEnabled () {
      Object variableValue = getVariableValue("turnOffEnabled", 1);
      Boolean b = !(variableValue instanceof Boolean) && variableValue != null
          ? (Boolean) TypeAsTransformer.coerceValue(variableValue, TypeSystem.get(Boolean.class),
          RuntimeCoercer.instance()) : (Boolean) variableValue;
      return b == null ? false : b.booleanValue();
    }

    public void setturnOffEnabled (boolean value) {
      setVariableValue("turnOffEnabled", 1, value);
    }

    public boolean isturnOnEnabled () {
      Object variableValue = getVariableValue("turnOnEnabled", 1);
      Boolean b = !(variableValue instanceof Boolean) && variableValue != null
          ? (Boolean) TypeAsTransformer.coerceValue(variableValue, TypeSystem.get(Boolean.class),
          RuntimeCoercer.instance()) : (Boolean) variableValue;
      return b == null ? false : b.booleanValue();
    }

    public void setturnOnEnabled (boolean value) {
      setVariableValue("turnOnEnabled", 1, value);
    }

    @Override
    public IType getIntrinsicType () {
      return GosuRuntimeMethods.getType(this);
    }
  }


}
