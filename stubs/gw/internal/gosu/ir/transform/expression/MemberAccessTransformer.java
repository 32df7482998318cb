// Stand-in for the host's runtime of member access: creates a missing linked entity on assignment through it.
package gw.internal.gosu.ir.transform.expression;

import gw.lang.reflect.TypeSystem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MemberAccessTransformer {
  /** Creates an entity of the property's type, links it to the bean (of that entity type) through the property and returns it. */
  public static Object autoCreateEntityInstance(Object bean, String entityName, String property) {
    Class<?> owner = TypeSystem.getByFullName(entityName, "_default_").getBackingClass();
    try {
      Class<?> type = owner.getMethod("get" + property).getReturnType();
      Object created = type.getDeclaredConstructor().newInstance();
      Method setter = owner.getMethod("set" + property, type);
      setter.invoke(bean, created);
      return created;
    } catch (InvocationTargetException e) {
      throw new IllegalStateException(e.getCause());
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException("No entity property " + entityName + "." + property, e);
    }
  }
}
