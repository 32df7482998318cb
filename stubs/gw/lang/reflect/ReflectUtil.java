// Stand-in for the host's reflection helpers: reads a bean property by name through its getter.
package gw.lang.reflect;

import java.lang.reflect.InvocationTargetException;

public class ReflectUtil {
  /** The value of the property (getX or isX); a bean without it throws. */
  public static Object getProperty(Object bean, String name) {
    String property = Character.toUpperCase(name.charAt(0)) + name.substring(1);
    for (String prefix : new String[] {"get", "is"}) {
      try {
        return bean.getClass().getMethod(prefix + property).invoke(bean);
      } catch (NoSuchMethodException e) {
        // try the next prefix
      } catch (InvocationTargetException e) {
        throw new IllegalStateException(e.getCause());
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    throw new IllegalArgumentException("No property " + name + " on " + bean.getClass().getName());
  }
}
