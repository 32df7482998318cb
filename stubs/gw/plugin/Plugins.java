// Stand-in for the host's plugin registry: the implementation of each plugin interface that the start registered.
package gw.plugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Plugins {
  private static final Map<Class<?>, Object> REGISTERED = new ConcurrentHashMap<>();

  /** Registers the implementation of a plugin interface; null takes it away. */
  public static <T> void register(Class<T> pluginInterface, T implementation) {
    if (implementation == null) {
      REGISTERED.remove(pluginInterface);
    } else {
      REGISTERED.put(pluginInterface, pluginInterface.cast(implementation));
    }
  }

  /** The registered implementation; throws when there is none. */
  public static Object get(Class<?> pluginInterface) {
    Object implementation = REGISTERED.get(pluginInterface);
    if (implementation == null) {
      throw new IllegalStateException("No plugin registered for " + pluginInterface.getName());
    }
    return implementation;
  }
}
