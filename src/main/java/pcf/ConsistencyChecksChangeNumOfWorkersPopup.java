/*
 * Popup location parameterized by a ConsistencyChecksRunsPageHelper. createDestination puts the
 * helper into a one-element argument array for a new destination, and push builds the same
 * destination and calls push() on it. Bootstrap.init runs at class initialization.
 */
package pcf;

import gw.api.tools.ConsistencyChecksRunsPageHelper;

import manifold.internal.runtime.Bootstrap;

import pcf.api.Destination;
import pcf.api.Location;

public class ConsistencyChecksChangeNumOfWorkersPopup extends com.guidewire.pl.web.codegen.LocationBase implements gw.lang.reflect.gs.IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public static Destination createDestination(ConsistencyChecksRunsPageHelper ccPageHelper) {
    return __newDestinationForLocation(ConsistencyChecksChangeNumOfWorkersPopup.class, new Object[]{ccPageHelper}, 0);
  }

  public static Location push(ConsistencyChecksRunsPageHelper ccPageHelper) {
    // Opened with push() instead of go(); returns the resulting Location.
    return __newDestinationForLocation(ConsistencyChecksChangeNumOfWorkersPopup.class, new Object[]{ccPageHelper}, 0).push(  );
  }

  @Override
  public gw.lang.reflect.IType getIntrinsicType() {
    return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
  }

}
