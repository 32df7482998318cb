/*
 * Navigation for a location with two string inputs, a report name and a public ID, passed in that
 * order in an Object array; createDestination only builds the Destination, push also calls push()
 * on it.
 */
package pcf;

import manifold.internal.runtime.Bootstrap;

import pcf.api.Destination;
import pcf.api.Location;

public class ReportView extends com.guidewire.pl.web.codegen.LocationBase implements gw.lang.reflect.gs.IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public static Destination createDestination(String reportName, String publicID) {
    return __newDestinationForLocation(ReportView.class, new Object[]{reportName, publicID}, 0);
  }

  public static Location push(String reportName, String publicID) {
    // A new destination is constructed from both arguments on each call, independent of
    // createDestination.
    return __newDestinationForLocation(ReportView.class, new Object[]{reportName, publicID}, 0).push(  );
  }

  @Override
  public gw.lang.reflect.IType getIntrinsicType() {
    return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
  }

}
