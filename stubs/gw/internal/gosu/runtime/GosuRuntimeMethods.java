// Stand-in for the host's language runtime helpers: the type of a value and reflective calls.
package gw.internal.gosu.runtime;

import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GosuRuntimeMethods {
  public static IType getType(Object value) {
    return TypeSystem.get(value.getClass());
  }

  /**
   * Calls the method of that name and parameter types, declared on the class or a superclass, on
   * target (null for a static method). What the lookup or the method throws is thrown as is.
   */
  public static Object invokeMethod(Class<?> owner, String name, Class<?>[] paramTypes, Object target, Object[] args) {
    try {
      Method method = findMethod(owner, name, paramTypes);
      method.setAccessible(true);
      return method.invoke(target, args);
    } catch (InvocationTargetException e) {
      throw sneakyThrow(e.getCause());
    } catch (ReflectiveOperationException e) {
      throw sneakyThrow(e);
    }
  }

  private static Method findMethod(Class<?> owner, String name, Class<?>[] paramTypes) throws NoSuchMethodException {
    for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
      try {
        return c.getDeclaredMethod(name, paramTypes);
      } catch (NoSuchMethodException e) {
        // look further up
      }
    }
    throw new NoSuchMethodException(owner.getName() + "." + name);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
