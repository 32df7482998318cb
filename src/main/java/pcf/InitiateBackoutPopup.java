/*
 * Location class with no static entry points; it runs Bootstrap.init on class initialization and
 * reports its Gosu runtime type.
 */
package pcf;

import manifold.internal.runtime.Bootstrap;

public class InitiateBackoutPopup extends com.guidewire.pl.web.codegen.LocationBase implements gw.lang.reflect.gs.IGosuClassObject {
  static {
    Bootstrap.init();
  }

  @Override
  public gw.lang.reflect.IType getIntrinsicType() {
    return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
  }

}
