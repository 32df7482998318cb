// Stand-in for the host's extension configuration: one implementation per extension interface.
package gw.api.extension;

import java.util.HashMap;
import java.util.Map;

public class ExtensionInterfacesConfig {
  private final Map<Class<?>, Object> implementations = new HashMap<>();

  /** Null when none is bound. */
  public <T> T getImplementation(Class<T> extensionInterface) {
    return extensionInterface.cast(implementations.get(extensionInterface));
  }

  public <T> void setImplementation(Class<T> extensionInterface, T implementation) {
    implementations.put(extensionInterface, extensionInterface.cast(implementation));
  }
}
