/*
 * Registers an AboutPopupWriter implementation with an extension interfaces configuration.
 * bindImplementations wraps an AboutPopupBlock in an AboutPopupWriterProxy. The proxy forwards
 * each write call's writer, escaper and info to the block as one argument array, and the block
 * casts them back and passes them to AboutPopup.render.
 */
package gw.api.extension;

import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.function.IBlock;
import gw.lang.function.Procedure3;
import gw.lang.parser.template.StringEscaper;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.web.AboutPopup;

import java.io.Writer;

import manifold.internal.runtime.Bootstrap;

public class PLExtensionInterfacesMapper implements ExtensionInterfacesMapper, IGosuClassObject {
  static {
    Bootstrap.init();
  }

  /**
   * Adapts a block to the AboutPopupWriter interface.
   */
  public static class AboutPopupWriterProxy implements AboutPopupWriter, IGosuClassObject {
    final IBlock _block;
    // Name of the interface this proxy stands for
    static final String $REDRUM;

    static {
      Bootstrap.init();
      $REDRUM = "gw.api.extension.AboutPopupWriter";
    }

    public AboutPopupWriterProxy(IBlock block) {
      _block = block;
    }

    @Override
    public String toString() {
      return _block.toString();
    }

    public void write(Writer writer, StringEscaper escaper, AboutPopupWriter.Info info) {
      // The array order (writer, escaper, info) must match the parameter order of the block's
      // invoke, which casts each argument by position.
      _block.invokeWithArgs(new Object[]{writer, escaper, info});
    }

    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }

  private IType aboutPopupWriterType() {
    return TypeSystem.getByFullName("gw.api.extension.AboutPopupWriter", "_default_");
  }

  public void bindImplementations(ExtensionInterfacesConfig extensionInterfacesConfig) {
    // The AboutPopupWriter type is looked up by full name in the default module only when the
    // resolver is asked for it, not when this line runs.
    LazyTypeResolver writerType = new LazyTypeResolver(this::aboutPopupWriterType);
    AboutPopupWriterProxy writer = new AboutPopupWriterProxy(new AboutPopupBlock());
    GWExtensionInterfacesConfigEnhancement.setImplementation(extensionInterfacesConfig, writerType, writer);
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

  public class AboutPopupBlock extends Procedure3 {
    @Override
    public final void invoke(Object writerArg, Object escaperArg, Object infoArg) {
      // These casts throw ClassCastException if a caller passes arguments of other types.
      Writer writer = (Writer) writerArg;
      StringEscaper escaper = (StringEscaper) escaperArg;
      AboutPopupWriter.Info info = (AboutPopupWriter.Info) infoArg;
      AboutPopup.render(writer, escaper, writer, info);
    }
  }
}
