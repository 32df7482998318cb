// Stand-in for the host's enhancement of the extension configuration: binds an implementation to a type given as a type argument.
package gw.api.extension;

import gw.lang.reflect.LazyTypeResolver;

public class GWExtensionInterfacesConfigEnhancement {
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static void setImplementation(ExtensionInterfacesConfig config, LazyTypeResolver type, Object implementation) {
    config.setImplementation((Class) type.get().getBackingClass(), implementation);
  }
}
