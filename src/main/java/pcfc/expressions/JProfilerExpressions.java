/*
 * Backs the profiler control page: who may visit it, its parent destination, the buttons that send
 * profiler commands, and the label and availability flag those buttons use. Page variables are
 * shared through the scope. Result lives at depth 0 in the page scope, and JProfilerAvailable
 * lives at depth 1 in the screen scope, which extends the page scope and so can read both. Each
 * button action stores the string returned by InternalToolsUtil.doJProfilerAction in Result, and
 * label_1 then shows it.
 */
package pcfc.expressions;

import gw.api.tools.InternalToolsUtil;
import gw.api.web.ScopeBaseClass;
import gw.config.CommonServices;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import pcf.JProfiler;
import pcf.ServerTools;
import pcf.api.Destination;
import pcf.api.Location;

import perm.User;

public class JProfilerExpressions implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

  public static class JProfilerExpressionsImpl extends ScopeBaseClass implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    public JProfilerExpressionsImpl(Object widget) {
      super(widget, 0);
    }

    protected JProfilerExpressionsImpl(Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    /**
     * The two overloads tell the constructor signatures apart: 0 for the one with no arguments and
     * 1 for the one taking Result. The argument itself is not read.
     */
    public static int __constructorIndex() {
      return 0;
    }

    public static int __constructorIndex(String Result) {
      return 1;
    }

    /**
     * Implementation for canVisit method signature (java.lang.String Result)
     */
    public static Boolean canVisit_21(String Result) {
      // Either permission alone is enough, and Result does not affect the answer.
      return User.isEditJProfiler() || User.isDevAllAccess();
    }

    /**
     * Implementation for parent method signature (java.lang.String Result)
     */
    public static Destination parent_22(String Result) {
      // The parent is the server tools page whatever Result holds.
      return ServerTools.createDestination();
    }

    @Override
    public JProfiler getCurrentLocation() {
      Location location = super.getCurrentLocation();
      // Non-JProfiler locations are coerced the way Gosu's "as" does
      return !(location instanceof JProfiler) && location != null
          ? (JProfiler) TypeAsTransformer.coerceValue(location,
              TypeSystem.getByFullName("pcf.JProfiler", "_default_"), RuntimeCoercer.instance())
          : (JProfiler) location;
    }

    /**
     * getter for: Result
     */
    public String getResult() {
      Object variableValue = getVariableValue("Result", 0);
      // A non-String value is turned into text by the coercion manager. Null and String values are
      // cast, so null stays null.
      return !(variableValue instanceof String) && variableValue != null
          ? CommonServices.getCoercionManager().makeStringFrom(variableValue) : (String) variableValue;
    }

    /**
     * setter for: Result
     */
    public void setResult(String value) {
      // Writes to depth 0, the page scope, so the screen scope's label_1 reads the same value
      // through getResult.
      setVariableValue("Result", 0, value);
    }

    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }

  public static class JProfilerScreenExpressionsImpl extends JProfilerExpressionsImpl implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    public JProfilerScreenExpressionsImpl(Object widget) {
      // Depth 1 places the screen one level under the page scope, which is where
      // JProfilerAvailable is stored.
      super(widget, 1);
    }

    protected JProfilerScreenExpressionsImpl(Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    /**
     * Each action sends one command string and overwrites Result with the reply, replacing the
     * previous action's message.
     */
    public void action_10() {
      setResult(InternalToolsUtil.doJProfilerAction("startthread"));
    }

    public void action_13() {
      setResult(InternalToolsUtil.doJProfilerAction("stopAndRestartCPUAndThread"));
    }

    public void action_16() {
      setResult(InternalToolsUtil.doJProfilerAction("stop"));
    }

    public void action_19() {
      setResult(InternalToolsUtil.doJProfilerAction("dump"));
    }

    public void action_4() {
      setResult(InternalToolsUtil.doJProfilerAction("startmemory"));
    }

    public void action_7() {
      setResult(InternalToolsUtil.doJProfilerAction("startcpu"));
    }

    /**
     * Implementation for available method signature ()
     */
    public Boolean available_3() {
      return isJProfilerAvailable();
    }

    /**
     * Implementation for initialValue method signature ()
     */
    public boolean initialValue_0() {
      // Returns InternalToolsUtil's availability check as the initial value. available_3 and
      // visible_2 read the stored JProfilerAvailable flag instead of calling it again.
      return InternalToolsUtil.isJProfilerAvailable();
    }

    /**
     * Implementation for label method signature ()
     */
    public String label_1() {
      return getResult();
    }

    /**
     * Implementation for visible method signature ()
     */
    public Boolean visible_2() {
      // The inverse of available_3: this element shows only while the flag is false.
      return !isJProfilerAvailable();
    }

    /**
     * getter for: JProfilerAvailable
     */
    public boolean isJProfilerAvailable() {
      Object variableValue = getVariableValue("JProfilerAvailable", 1);
      Boolean available = !(variableValue instanceof Boolean) && variableValue != null
          ? (Boolean) TypeAsTransformer.coerceValue(variableValue, TypeSystem.get(Boolean.class),
              RuntimeCoercer.instance()) : (Boolean) variableValue;
      // A missing value yields false. For example, getVariableValue returning null leaves
      // available null, and the method returns false.
      return available == null ? false : available.booleanValue();
    }

    /**
     * setter for: JProfilerAvailable
     */
    public void setJProfilerAvailable(boolean value) {
      setVariableValue("JProfilerAvailable", 1, value);
    }

    @Override
    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }
}
