/*
 * Builds comparators that order values by a derived key. map wraps the original comparator and a
 * key function in a MappedCompareBlock, then exposes that block as a Comparator through
 * ComparatorProxy. Each compare call passes both arguments to the block. The block maps each
 * argument through the function and lets the original comparator decide the order of the two keys.
 */
package gw.util;

import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.function.Function2;
import gw.lang.function.IBlock;
import gw.lang.function.IFunction1;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.gs.IGosuClassObject;

import java.util.Comparator;

import manifold.internal.runtime.Bootstrap;

public class GWBaseComparatorEnhancement<T extends Comparable> {
  private static Comparator ENHANCED$TYPE;
  LazyTypeResolver typeparam$T;

  static {
    Bootstrap.init();
  }

  public static Comparator map( Comparator value, LazyTypeResolver typeT, LazyTypeResolver typeQ,  IFunction1 function) {
    IFunction1[] functions = new IFunction1[1];
    functions[0] = function;
    MappedCompareBlock block = new MappedCompareBlock(value, functions, typeT, typeQ);
    // The block is freshly constructed and so is never null, which means a proxy is always
    // returned.
    return block == null ? null : new ComparatorProxy(block);
  }

  public static class ComparatorProxy implements Comparator<Comparable<Object>>, IGosuClassObject {
    static final String $REDRUM;

    static {
      Bootstrap.init();
      $REDRUM = "java.util.Comparator<java.lang.Comparable<java.lang.Object>>";
    }

    final IBlock _block;

    public ComparatorProxy(IBlock block) {
      this._block = block;
    }

    public String toString() {
      return _block.toString();
    }

    public int compare(Comparable<Object> first, Comparable<Object> second) {
      Comparable[] comparables = new Comparable[2];
      comparables[0] = first;
      comparables[1] = second;
      // The block returns an Object. An Integer is unboxed directly, and any other value goes
      // through the box-or-string int conversion.
      Object o = _block.invokeWithArgs(comparables);
      return o instanceof Integer ? ((Integer) o).intValue() : TypeAsTransformer.convertToPrimitiveFromBoxOrString_int(o);
    }

    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }

  // Compares two values by comparing what the mapper yields for each
  public static class MappedCompareBlock extends Function2 {
    private final Comparator comparator;
    /**
     * One-element array holding the key function. Only index 0 is read.
     */
    private final IFunction1[] mapper;
    final LazyTypeResolver typeT;
    final LazyTypeResolver typeQ;

    static {
      Bootstrap.init();
    }

    public MappedCompareBlock(Comparator comparator, IFunction1[] mapper, LazyTypeResolver typeT, LazyTypeResolver typeQ) {
      super();
      this.comparator = comparator;
      this.mapper = mapper;
      this.typeT = typeT;
      this.typeQ = typeQ;
    }

    public final Object invoke(Object first, Object second) {
      Comparable left = (Comparable) first;
      Comparable right = (Comparable) second;
      // For example, with string length as the key and natural integer ordering, comparing "ab"
      // with "xyz" compares 2 with 3 and gives a negative result. Both arguments and both mapped
      // keys are cast to Comparable.
      return Integer.valueOf(this.comparator.compare((Comparable) this.mapper[0].invoke(left), (Comparable) this.mapper[0].invoke(right)));
    }
  }
}
