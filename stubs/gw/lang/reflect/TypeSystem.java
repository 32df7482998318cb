// Stand-in for the host's type system: finds the type of a class, or of a class by its full name.
package gw.lang.reflect;

import entity.KeyableBean;

import gw.entity.IEntityType;

public class TypeSystem {
  /** A class of the data model gives an entity type. */
  public static IType get(Class<?> javaClass) {
    return KeyableBean.class.isAssignableFrom(javaClass) ? new IEntityType(javaClass) : new IType(javaClass);
  }

  /** The module name is ignored: this stand-in has one module, the class path. */
  public static IType getByFullName(String fullName, String module) {
    String name = fullName;
    while (true) {
      try {
        return get(Class.forName(name));
      } catch (ClassNotFoundException e) {
        // A nested type is written Outer.Inner; its class is Outer$Inner.
        int dot = name.lastIndexOf('.');
        if (dot < 0) {
          throw new IllegalArgumentException("No type named " + fullName, e);
        }
        name = name.substring(0, dot) + "$" + name.substring(dot + 1);
      }
    }
  }
}
