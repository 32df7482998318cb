/*
 * Typed entry points for the UserSelectPopup location, which takes no arguments. createDestination
 * builds its Destination through the inherited __newDestinationForLocation, and push builds the
 * same Destination and pushes it.
 */
package pcf;

import manifold.internal.runtime.Bootstrap;

import pcf.api.Destination;
import pcf.api.Location;

public class UserSelectPopup extends com.guidewire.pl.web.codegen.LocationBase implements gw.lang.reflect.gs.IGosuClassObject {
  static {
    // Runs once when the class loads, before either factory method.
    Bootstrap.init();
  }

  public static Destination createDestination() {
    return __newDestinationForLocation(UserSelectPopup.class, new Object[]{}, 0);
  }

  public static Location push() {
    return __newDestinationForLocation(UserSelectPopup.class, new Object[]{}, 0).push(  );
  }

  @Override
  public gw.lang.reflect.IType getIntrinsicType() {
    return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
  }

}
