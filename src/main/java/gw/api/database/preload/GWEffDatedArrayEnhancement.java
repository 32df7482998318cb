/*
 * Gives arrays of effective-dated entities an arrays operation: the array, cast to EffDatedBase[],
 * and the array property are handed to an EffDatedArrayLoader, which is itself returned as the
 * Iterable.
 */
package gw.api.database.preload;

import entity.EffDated;
import entity.EffDatedBase;

import gw.entity.IArrayPropertyInfo;
import gw.lang.reflect.LazyTypeResolver;

import manifold.internal.runtime.Bootstrap;

public class GWEffDatedArrayEnhancement<P extends EffDated>
{
  private static EffDated[] ENHANCED$TYPE;

  LazyTypeResolver typeparam$P;

  static
  {
    Bootstrap.init();
  }

  public static <C extends EffDated> Iterable<C> arrays(
        EffDated[] that,
        IArrayPropertyInfo arrayProp)
  {
  	// The array cast throws ClassCastException unless the runtime array type is EffDatedBase[] or
  	// an array of one of its subtypes.
  	return new EffDatedArrayLoader(arrayProp, ((EffDatedBase[])that));
  }
}
