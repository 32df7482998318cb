/*
 * Section that receives a DatabaseParameterSet and forwards it to its SectionWidget via
 * setVariables, with false from onEnter and true from refreshVariables. The widget comes from
 * sectionWidget, which reflectively calls the static SectionBase.__widgetOf; Bootstrap.init runs
 * first, when the class initializes.
 */
package pcf;

import com.guidewire.pl.web.codegen.ScopeBase;
import com.guidewire.pl.web.codegen.SectionBase;
import com.guidewire.pl.web.config.SectionWidget;

import gw.api.database.DatabaseParameterSet;

import gw.internal.gosu.ir.transform.AbstractElementTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;

import manifold.internal.runtime.Bootstrap;

public class DatabaseParametersLV extends com.guidewire.pl.web.codegen.SectionBase implements gw.lang.reflect.gs.IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public void onEnter(DatabaseParameterSet parameterSet) {
    sectionWidget().setVariables(false, new Object[]{parameterSet} );
  }

  public void refreshVariables(DatabaseParameterSet parameterSet) {
    sectionWidget().setVariables(true, new Object[]{parameterSet} );
  }

  @Override
  public gw.lang.reflect.IType getIntrinsicType() {
    return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
  }

  // Reaches SectionBase.__widgetOf and SECTION_WIDGET_CLASS reflectively
  private SectionWidget sectionWidget() {
    try {
      Class[] paramTypes = {ScopeBase.class, Class.class, Class.class};
      // Arguments are this instance as the ScopeBase, this concrete class, and the static
      // SECTION_WIDGET_CLASS value read with a null receiver.
      Object[] args = {this, DatabaseParametersLV.class,
          AbstractElementTransformer.getDeclaredField(SectionBase.class, "SECTION_WIDGET_CLASS").get(null)};
      return (SectionWidget) GosuRuntimeMethods.invokeMethod(SectionBase.class, "__widgetOf", paramTypes, null, args);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The erased cast, with T inferred as unchecked, lets any Throwable escape without wrapping.
    throw (T) thrown;
  }
}
