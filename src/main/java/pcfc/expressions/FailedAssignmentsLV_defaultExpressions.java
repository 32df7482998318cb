/*
 * Backs a list view of assignables whose assignment failed, taken from a required AssignmentPopup.
 * The outer scope reads the popup stored under "AssignmentPopup" with index 0 and returns its
 * failed assignables as the row array. The iterator-entry subclass, built at depth 1, exposes each
 * row as an entity.Assignable. Both lookups cast values that are already of the target type, or
 * null, directly and send any other value through the runtime coercer.
 */
package pcfc.expressions;

import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.TypeSystem;

public class FailedAssignmentsLV_defaultExpressions implements gw.lang.reflect.gs.IGosuClassObject {

  public static class IteratorEntryExpressionsImpl  extends FailedAssignmentsLVExpressionsImpl implements gw.lang.reflect.gs.IGosuClassObject {
 

    public IteratorEntryExpressionsImpl(Object widget) {
      // Depth 1 places the row scope one level below the depth-0 list scope.
      super(widget, 1);
    }

    protected IteratorEntryExpressionsImpl(Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    public entity.Assignable getItem() {
      Object iteratedValue = this.getIteratedValue(1);
      // Level 1 holds the current row. For example, an Assignable row is returned by the cast
      // alone, while a non-null value of another type is first converted to entity.Assignable.
      return !(iteratedValue instanceof entity.Assignable) && iteratedValue != null ? (entity.Assignable)TypeAsTransformer.coerceValue(iteratedValue, TypeSystem.getByFullName("entity.Assignable", "_default_"), RuntimeCoercer.instance()) : (entity.Assignable)iteratedValue;
    }

    public gw.lang.reflect.IType getIntrinsicType(){
      return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
    }
    static{
      manifold.internal.runtime.Bootstrap.init();
    }
  }
  public static class FailedAssignmentsLVExpressionsImpl  extends gw.api.web.ScopeBaseClass implements gw.lang.reflect.gs.IGosuClassObject {
 

    public FailedAssignmentsLVExpressionsImpl(Object widget) {
      super(widget, 0);
    }

    protected FailedAssignmentsLVExpressionsImpl(Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    public entity.Assignable[] value_0(){
      gw.api.assignment.AssignmentPopup assignmentPopup = this.getAssignmentPopup();
      // A missing popup yields a null array rather than an empty one.
      return assignmentPopup == null ? null : assignmentPopup.getFailedAssignables();
    }

    public gw.api.assignment.AssignmentPopup getAssignmentPopup() {
      Object requireValue = this.getRequireValue("AssignmentPopup", 0);
      // A stored AssignmentPopup is returned as is; only a non-null value of another type is
      // coerced.
      return !(requireValue instanceof gw.api.assignment.AssignmentPopup) && requireValue != null ? (gw.api.assignment.AssignmentPopup)TypeAsTransformer.coerceValue(requireValue, TypeSystem.getByFullName("gw.api.assignment.AssignmentPopup", "_default_"), RuntimeCoercer.instance()) : (gw.api.assignment.AssignmentPopup)requireValue;
    }

    public void setAssignmentPopup(gw.api.assignment.AssignmentPopup value) {
      // Stores under the same name and index that getAssignmentPopup reads, so the two must change
      // together.
      this.setRequireValue("AssignmentPopup", 0, value);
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
