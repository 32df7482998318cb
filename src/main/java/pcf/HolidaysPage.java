/*
 * Location with only a createDestination factory, which takes no arguments; Bootstrap.init runs
 * once on class initialization.
 */
package pcf;

import manifold.internal.runtime.Bootstrap;

import pcf.api.Destination;

public class HolidaysPage extends com.guidewire.pl.web.codegen.LocationBase implements gw.lang.reflect.gs.IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public static Destination createDestination() {
    // Returns the destination without navigating to it.
    return __newDestinationForLocation(HolidaysPage.class, new Object[]{}, 0);
  }

  @Override
  public gw.lang.reflect.IType getIntrinsicType() {
    return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
  }

}
