// Stand-in for the host's compiled-code helpers: reflective access to declared fields.
package gw.internal.gosu.ir.transform;

import java.lang.reflect.Field;

public class AbstractElementTransformer {
  /** The field declared on that class, made accessible. */
  public static Field getDeclaredField(Class<?> owner, String name) throws NoSuchFieldException {
    Field field = owner.getDeclaredField(name);
    field.setAccessible(true);
    return field;
  }
}
