/*
 * Location carrying three strings, message, detail and stackTrace, into its destination.
 * createDestination returns the Destination, and go navigates with go(). Bootstrap.init runs at
 * class initialization.
 */
package pcf;

import com.guidewire.pl.system.expression.WebImmediate;

import manifold.internal.runtime.Bootstrap;

import pcf.api.Destination;
import pcf.api.Location;

public class Error extends com.guidewire.pl.web.codegen.LocationBase implements gw.lang.reflect.gs.IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public static Destination createDestination(String message, String detail, String stackTrace) {
    // The array order message, detail, stackTrace must stay the same in go; null strings are
    // passed through without checks.
    return __newDestinationForLocation(Error.class, new Object[]{message, detail, stackTrace}, 0);
  }

  @WebImmediate
  public static Location go(String message, String detail, String stackTrace) {
    return __newDestinationForLocation(Error.class, new Object[]{message, detail, stackTrace}, 0).go(  );
  }

  @Override
  public gw.lang.reflect.IType getIntrinsicType() {
    return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
  }

}
