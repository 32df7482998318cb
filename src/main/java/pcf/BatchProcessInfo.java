/*
 * Provides static navigation entry points for the BatchProcessInfo location. Each builds a
 * Destination through the inherited __newDestinationForLocation, and all except createDestination
 * then call one navigation method on it: drilldown, go, goInMain, printPage or push. Every entry
 * point has two overloads, one with no arguments and one taking a BatchProcessType array, so a
 * change to one overload usually needs the same change in its twin. The static initializer runs
 * Bootstrap.init before any of these methods can run.
 */
package pcf;

import com.guidewire.pl.system.expression.WebImmediate;

import manifold.internal.runtime.Bootstrap;

import pcf.api.Destination;
import pcf.api.Location;

import typekey.BatchProcessType;

public class BatchProcessInfo extends com.guidewire.pl.web.codegen.LocationBase implements gw.lang.reflect.gs.IGosuClassObject {
  static {
    // Runs once, when the class is initialized, so Bootstrap.init has finished before any static
    // entry point below executes.
    Bootstrap.init();
  }

  public static Destination createDestination() {
    // Throughout the class the empty argument array is always passed with 1 and the processes
    // array with 0; a new overload should keep that same pairing.
    return __newDestinationForLocation(BatchProcessInfo.class, new Object[]{}, 1);
  }

  public static Destination createDestination(BatchProcessType[] processes) {
    return __newDestinationForLocation(BatchProcessInfo.class, new Object[]{processes}, 0);
  }

  public static Location drilldown(  ) {
    return __newDestinationForLocation(BatchProcessInfo.class, new Object[]{}, 1).drilldown(  );
  }

  public static Location drilldown(  BatchProcessType[] processes ) {
    return __newDestinationForLocation(BatchProcessInfo.class, new Object[]{processes}, 0).drilldown(  );
  }

  @WebImmediate
  public static Location go() {
    return __newDestinationForLocation(BatchProcessInfo.class, new Object[]{}, 1).go(  );
  }

  @WebImmediate
  public static Location go(BatchProcessType[] processes) {
    return __newDestinationForLocation(BatchProcessInfo.class, new Object[]{processes}, 0).go(  );
  }

  @WebImmediate
  public static Location goInMain() {
    return __newDestinationForLocation(BatchProcessInfo.class, new Object[]{}, 1).goInMain(  );
  }

  @WebImmediate
  public static Location goInMain(BatchProcessType[] processes) {
    return __newDestinationForLocation(BatchProcessInfo.class, new Object[]{processes}, 0).goInMain(  );
  }

  public static Location printPage(  ) {
    return __newDestinationForLocation(BatchProcessInfo.class, new Object[]{}, 1).printPage(  );
  }

  public static Location printPage(  BatchProcessType[] processes ) {
    return __newDestinationForLocation(BatchProcessInfo.class, new Object[]{processes}, 0).printPage(  );
  }

  public static Location push(  ) {
    return __newDestinationForLocation(BatchProcessInfo.class, new Object[]{}, 1).push(  );
  }

  public static Location push(  BatchProcessType[] processes ) {
    return __newDestinationForLocation(BatchProcessInfo.class, new Object[]{processes}, 0).push(  );
  }

  @Override
  public gw.lang.reflect.IType getIntrinsicType() {
    // The type is looked up from this live instance through GosuRuntimeMethods on each call, not
    // held in a field.
    return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
  }

}
