/*
 * Collection helpers: one counts the elements that satisfy a block, and two size/length accessors
 * report a null collection as having 0 elements.
 */
package gw.util;

import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.parser.expressions.BlockType;
import gw.lang.ShortCircuitingProperty;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.function.IFunction1;
import gw.lang.parser.IExpression;
import gw.lang.parser.coercers.BlockCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;

import java.util.Collection;

import manifold.internal.runtime.Bootstrap;

public class GWBaseCollectionEnhancement<T> {
  private static Collection ENHANCED$TYPE;
  LazyTypeResolver typeparam$T;

  static {
    Bootstrap.init();
  }

  public static int countMatches( Collection value, LazyTypeResolver typeT,  IFunction1 condition) {
    IType type = TypeSystem.get(boolean.class);
    IType[] types = new IType[1];
    types[0] = typeT.get();
    String[] names = new String[1];
    names[0] = "elt";
    IExpression[] expressions = new IExpression[1];
    expressions[0] = null;
    // Coerces the condition into a block typed (elt: T): boolean, the form that countWhere is
    // given.
    IFunction1 function = (IFunction1) TypeAsTransformer.coerceValue(condition, new BlockType(type, types, names, expressions), BlockCoercer.instance());
    // The null check comes after the coercion, so a null collection throws here instead of
    // returning 0 as getsize does.
    if (value == null)
      throw new NullPointerException();
    return CoreIterableEnhancement.countWhere(value, function);
  }

  @ShortCircuitingProperty
  public static int getsize(Collection value, LazyTypeResolver typeT) {
    int count;
    // A null collection gives 0. Otherwise the count comes from CoreIterableEnhancement.getCount.
    if (value == null)
      count = 0;
    else {
      count = CoreIterableEnhancement.getCount(value, typeT);
    }
    return count;
  }

  @ShortCircuitingProperty
  public static int getlength(Collection value, LazyTypeResolver typeT) {
    int count;
    if (value == null)
      count = 0;
    else {
      count = CoreIterableEnhancement.getCount(value, typeT);
    }
    return count;
  }
}
