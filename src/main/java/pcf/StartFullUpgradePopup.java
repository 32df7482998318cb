/*
 * Typed entry points for the StartFullUpgradePopup location, which takes one
 * UpgradeInfoPageHelper. createDestination wraps it as the only argument of a new Destination, and
 * push builds the same Destination and pushes it.
 */
package pcf;

import gw.api.tools.UpgradeInfoPageHelper;

import manifold.internal.runtime.Bootstrap;

import pcf.api.Destination;
import pcf.api.Location;

public class StartFullUpgradePopup extends com.guidewire.pl.web.codegen.LocationBase implements gw.lang.reflect.gs.IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public static Destination createDestination(UpgradeInfoPageHelper Page) {
    return __newDestinationForLocation(StartFullUpgradePopup.class, new Object[]{Page}, 0);
  }

  /**
   * Page is passed on as given; this code does not check it for null.
   */
  public static Location push(UpgradeInfoPageHelper Page) {
    return __newDestinationForLocation(StartFullUpgradePopup.class, new Object[]{Page}, 0).push(  );
  }

  @Override
  public gw.lang.reflect.IType getIntrinsicType() {
    return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
  }

}
