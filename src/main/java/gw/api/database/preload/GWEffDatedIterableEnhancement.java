/*
 * Gives any Iterable of effective-dated entities an arrays operation by wrapping it, with the
 * array property, in an EffDatedArrayLoader that serves as the returned Iterable.
 */
package gw.api.database.preload;

import entity.EffDated;

import gw.entity.IArrayPropertyInfo;
import gw.lang.reflect.LazyTypeResolver;

import manifold.internal.runtime.Bootstrap;

public class GWEffDatedIterableEnhancement<P extends EffDated>
{
  private static Iterable ENHANCED$TYPE;

  LazyTypeResolver typeparam$P;

  static
  {
    Bootstrap.init();
  }

  public static <C extends EffDated> Iterable<C> arrays(
        Iterable that,
        IArrayPropertyInfo arrayProp)
  {
    // The iterable is passed on as is, with no null check and no conversion to a list.
    return new EffDatedArrayLoader(arrayProp, that);
  }
}
