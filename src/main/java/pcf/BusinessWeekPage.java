/*
 * Location taking no arguments, reachable either as a Destination from createDestination or
 * directly through go; the static block runs Bootstrap.init on class initialization.
 */
package pcf;

import com.guidewire.pl.system.expression.WebImmediate;

import manifold.internal.runtime.Bootstrap;

import pcf.api.Destination;
import pcf.api.Location;

public class BusinessWeekPage extends com.guidewire.pl.web.codegen.LocationBase implements gw.lang.reflect.gs.IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public static Destination createDestination() {
    return __newDestinationForLocation(BusinessWeekPage.class, new Object[]{}, 0);
  }

  @WebImmediate
  public static Location go() {
    // Uses the same empty argument array as createDestination; go() is applied before returning.
    return __newDestinationForLocation(BusinessWeekPage.class, new Object[]{}, 0).go(  );
  }

  @Override
  public gw.lang.reflect.IType getIntrinsicType() {
    return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
  }

}
