/*
 * Typed entry points for the WorkflowDetail location, which takes one Workflow. createDestination
 * wraps it as the only argument of a new Destination, and go builds the same Destination and calls
 * go on it.
 */
package pcf;

import com.guidewire.pl.system.expression.WebImmediate;

import entity.Workflow;

import manifold.internal.runtime.Bootstrap;

import pcf.api.Destination;
import pcf.api.Location;

public class WorkflowDetail extends com.guidewire.pl.web.codegen.LocationBase implements gw.lang.reflect.gs.IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public static Destination createDestination(Workflow workflow) {
    return __newDestinationForLocation(WorkflowDetail.class, new Object[]{workflow}, 0);
  }

  @WebImmediate
  public static Location go(Workflow workflow) {
    return __newDestinationForLocation(WorkflowDetail.class, new Object[]{workflow}, 0).go(  );
  }

  @Override
  public gw.lang.reflect.IType getIntrinsicType() {
    return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
  }

}
