/*
 * Enhancement helper that builds an array whose component type is resolved at runtime, with every
 * slot set to the same initial value.
 */
package gw.util;

import gw.api.upgrade.Coercions;
import gw.internal.gosu.ir.transform.statement.ArrayAssignmentStatementTransformer;
import gw.internal.gosu.ir.transform.statement.ForEachStatementTransformer;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;

import java.util.Arrays;
import java.util.Iterator;

import manifold.internal.runtime.Bootstrap;

public class GWBaseArraysEnhancement {
  private static Arrays ENHANCED$TYPE;

  static {
    Bootstrap.init();
  }

  private static IType arrayTypeOf(LazyTypeResolver t) {
    return t.get().getArrayType();
  }

  public static Object[] makeArray(LazyTypeResolver t, Object initVal, int size) {
    // Creates a new array of size elements of the type t resolves to, then casts it to the
    // matching array type.
    Object[] arr = (Object[]) Coercions.cast(new LazyTypeResolver(() -> GWBaseArraysEnhancement.arrayTypeOf(t)), t.get().makeArrayInstance(size));
    Iterator iterator = ForEachStatementTransformer.makeIterator(arr, false);
    // The iterator is used only to walk the positions. j runs from 0 to size-1 and each slot gets
    // initVal, so size 3 gives [initVal, initVal, initVal] and size 0 gives an empty array.
    int j = -1;
    if (iterator != null) {
      while (iterator.hasNext()) {
        Object ignored = iterator.next();
        j += 1;
        ArrayAssignmentStatementTransformer.setArrayElement(arr, j, initVal);
      }
    }

    return arr;
  }
}
