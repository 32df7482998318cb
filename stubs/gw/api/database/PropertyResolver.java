// Stand-in for the host's lookup of an entity type's property by name, read from the entity class.
package gw.api.database;

import com.guidewire.commons.entity.type2.IArrayPropInfoInternal;

import entity.EffDated;
import entity.KeyableBean;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

import java.lang.reflect.Method;

public class PropertyResolver {
  /** Property Foo of an entity is its getter getFoo(); a getter of an array of beans gives an array property. */
  public static IEntityPropertyInfo getProperty(IEntityType type, String name) {
    Method getter;
    try {
      getter = type.getBackingClass().getMethod("get" + name);
    } catch (NoSuchMethodException e) {
      throw new IllegalArgumentException("No property " + name + " on " + type, e);
    }
    return KeyableBean[].class.isAssignableFrom(getter.getReturnType()) ? new ArrayProperty(getter) : new IEntityPropertyInfo() {};
  }

  private static class ArrayProperty implements IArrayPropInfoInternal {
    private final Method getter;

    ArrayProperty(Method getter) {
      this.getter = getter;
    }

    public boolean isEffDated() {
      return EffDated.class.isAssignableFrom(getter.getReturnType().getComponentType());
    }

    public KeyableBean[] getElements(KeyableBean owner) {
      try {
        return (KeyableBean[]) getter.invoke(owner);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
