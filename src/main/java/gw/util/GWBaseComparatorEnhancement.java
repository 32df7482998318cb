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

  /**
   * Returns a comparator that applies function to each argument and compares the results with
   * value.
   */
  public static Comparator map( Comparator value, LazyTypeResolver typeT, LazyTypeResolver typeQ,  IFunction1 function) {
    IFunction1[] functions = new IFunction1[1];
    // The mapper is held in a one-element array so the block captures a reference to it.
    functions[0] = function;
    IFunction1[] mapper = functions;
    block_0_ block = new block_0_(value, mapper, typeT, typeQ);
    return block == null ? null : new ProxyFor_6147972971889540973(block);
  }

  /**
   * Adapts the block to Comparator, turning its result into an int.
   */
  public static class ProxyFor_6147972971889540973 implements Comparator<Comparable<Object>>, IGosuClassObject {
    static final String $REDRUM;

    static {
      Bootstrap.init();
      $REDRUM = "java.util.Comparator<java.lang.Comparable<java.lang.Object>>";
    }

    final IBlock _block;

    public ProxyFor_6147972971889540973(IBlock brock) {
      this._block = brock;
    }

    public String toString() {
      return ((Object) _block).toString();
    }

    public int compare(Comparable<Object> p0, Comparable<Object> p1) {
      IBlock block = this._block;
      Comparable[] comparables = new Comparable[2];
      comparables[0] = p0;
      comparables[1] = p1;
      Object o = block.invokeWithArgs(comparables);
      // Non-Integer results are converted from a box or a string to int.
      return o instanceof Integer ? ((Integer) o).intValue() : TypeAsTransformer.convertToPrimitiveFromBoxOrString_int(o);
    }

    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }

  // Compares two values by comparing what the mapper yields for each
  public static class block_0_ extends Function2 {
    private final Comparator comparator;
    private final IFunction1[] mapper;
    final LazyTypeResolver typeT;
    final LazyTypeResolver typeQ;

    static {
      Bootstrap.init();
    }

    public block_0_(Comparator comparator, IFunction1[] functions, LazyTypeResolver resolver, LazyTypeResolver resolver1) {
      super();
      this.comparator = comparator;
      this.mapper = functions;
      this.typeT = resolver;
      this.typeQ = resolver1;
    }

    /**
     * Each argument is mapped before the comparison, so the wrapped comparator sees mapped values
     * only.
     */
    public final Object invoke(Object p0, Object p1) {
      Comparable q1 = (Comparable) p0;
      Comparable q2 = (Comparable) p1;
      return Integer.valueOf(this.comparator.compare((Comparable) this.mapper[0].invoke(q1), (Comparable) this.mapper[0].invoke(q2)));
    }
  }
}
