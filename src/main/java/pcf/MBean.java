/*
 * Navigation entry points for a location with three inputs, a category string, an MBeansData
 * object and a bean name. Both createDestination and go pack them into an Object array in exactly
 * that positional order, alongside the location class.
 */
package pcf;

import com.guidewire.pl.system.expression.WebImmediate;

import gw.api.tools.MBeansData;

import manifold.internal.runtime.Bootstrap;

import pcf.api.Destination;
import pcf.api.Location;

public class MBean extends com.guidewire.pl.web.codegen.LocationBase implements gw.lang.reflect.gs.IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public static Destination createDestination(String beanCategory, MBeansData beansData, String beanName) {
    return __newDestinationForLocation(MBean.class, new Object[]{beanCategory, beansData, beanName}, 0);
  }

  @WebImmediate
  public static Location go(String beanCategory, MBeansData beansData, String beanName) {
    // Constructs a new destination from the same three arguments, calls go() on it and returns the
    // Location; createDestination is not reused.
    return __newDestinationForLocation(MBean.class, new Object[]{beanCategory, beansData, beanName}, 0).go(  );
  }

  @Override
  public gw.lang.reflect.IType getIntrinsicType() {
    return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
  }

}
