/*
 * Provides only a createDestination factory, with no go method; the location key string and
 * goToGroup flag are passed in that order in an Object array.
 */
package pcf;

import manifold.internal.runtime.Bootstrap;

import pcf.api.Destination;

public class MultiClusterForward extends com.guidewire.pl.web.codegen.LocationBase implements gw.lang.reflect.gs.IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public static Destination createDestination(String locationKey, boolean goToGroup) {
    // goToGroup is autoboxed to Boolean to fit the Object array.
    return __newDestinationForLocation(MultiClusterForward.class, new Object[]{locationKey, goToGroup}, 0);
  }

  @Override
  public gw.lang.reflect.IType getIntrinsicType() {
    return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
  }

}
