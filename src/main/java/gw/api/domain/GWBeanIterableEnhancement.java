/*
 * Gives any Iterable of KeyableBean an arrays operation by checking for null, converting the
 * iterable into a list and delegating to GWBeanLoaderEnhancement.arrays.
 */
package gw.api.domain;

import entity.KeyableBean;

import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.reflect.LazyTypeResolver;

import java.util.List;

import manifold.internal.runtime.Bootstrap;

public class GWBeanIterableEnhancement<T extends KeyableBean>
{
  private static Iterable ENHANCED$TYPE;

  LazyTypeResolver typeparam$T;

  static
  {
    Bootstrap.init();
  }

  public static <C extends KeyableBean> List<C> arrays(
        Iterable that,
        LazyTypeResolver typeT,
        LazyTypeResolver typeC,
        String arrayProp)
  {
    if( that == null )
    {
      throw new NullPointerException();
    }
    // toList uses typeT as the element type; an empty input reaches the loader and comes back as
    // an empty list.
    return GWBeanLoaderEnhancement.arrays(typeT, typeC, CoreIterableEnhancement.toList(that, typeT), arrayProp);
  }
}
