/*
 * Binds a BatchProcessType array to this section's widget. Both onEnter and refreshVariables get
 * the widget through the private reflective helper sectionWidget and pass the array as its single
 * variable. The two calls differ only in the boolean flag they pass.
 */
package pcf;

import com.guidewire.pl.web.codegen.ScopeBase;
import com.guidewire.pl.web.codegen.SectionBase;
import com.guidewire.pl.web.config.SectionWidget;

import gw.internal.gosu.ir.transform.AbstractElementTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;

import manifold.internal.runtime.Bootstrap;

import typekey.BatchProcessType;

public class BatchProcessScreen extends com.guidewire.pl.web.codegen.SectionBase implements gw.lang.reflect.gs.IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public void onEnter(BatchProcessType[] processes) {
    // The processes array becomes the only element of the variables array; passing false here and
    // true in refreshVariables is the only difference between the two methods.
    sectionWidget().setVariables(false, new Object[]{processes} );
  }

  public void refreshVariables(BatchProcessType[] processes) {
    sectionWidget().setVariables(true, new Object[]{processes} );
  }

  @Override
  public gw.lang.reflect.IType getIntrinsicType() {
    return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
  }

  // Reaches SectionBase.__widgetOf and SECTION_WIDGET_CLASS reflectively
  private SectionWidget sectionWidget() {
    try {
      Class[] paramTypes = {ScopeBase.class, Class.class, Class.class};
      Object[] args = {this, BatchProcessScreen.class,
          AbstractElementTransformer.getDeclaredField(SectionBase.class, "SECTION_WIDGET_CLASS").get(null)};
      return (SectionWidget) GosuRuntimeMethods.invokeMethod(SectionBase.class, "__widgetOf", paramTypes, null, args);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast is erased, so the original throwable leaves unchanged, and T is inferred
    // as RuntimeException at the call site, so checked exceptions need no throws clause.
    throw (T) thrown;
  }
}
