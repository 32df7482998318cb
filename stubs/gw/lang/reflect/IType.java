// Stand-in for the host's type of a value: wraps the java.lang.Class behind it.
package gw.lang.reflect;

import java.lang.reflect.Array;

public class IType {
  private final Class<?> backingClass;

  public IType(Class<?> backingClass) {
    this.backingClass = backingClass;
  }

  public Class<?> getBackingClass() {
    return backingClass;
  }

  public String getName() {
    return backingClass.getName();
  }

  public IType getArrayType() {
    return TypeSystem.get(Array.newInstance(backingClass, 0).getClass());
  }

  public Object makeArrayInstance(int size) {
    return Array.newInstance(backingClass, size);
  }

  /** Type arguments are erased at run time, as in Java: the parameterized type checks as its raw type. */
  public IType getParameterizedType(IType... typeArgs) {
    // Unlike the host's type system, whose generics are reified and give a type distinct from the
    // raw one, this stub ignores typeArgs.
    return this;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof IType && ((IType) o).backingClass == backingClass;
  }

  @Override
  public int hashCode() {
    return backingClass.hashCode();
  }

  @Override
  public String toString() {
    return getName();
  }
}
