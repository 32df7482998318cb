/*
 * Gives arrays of KeyableBean an arrays operation. It rejects a null array, turns the array into a
 * list and hands that list to the iterable variant, which then passes it to the loader enhancement
 * with the same type resolvers.
 */
package gw.api.domain;

import entity.KeyableBean;

import gw.lang.enhancements.CoreArrayEnhancement;
import gw.lang.reflect.LazyTypeResolver;

import java.util.List;

import manifold.internal.runtime.Bootstrap;

public class GWBeanArrayEnhancement<T extends KeyableBean>
{
  private static KeyableBean[] ENHANCED$TYPE;

  LazyTypeResolver typeparam$T;

  static
  {
    Bootstrap.init();
  }

  public static <C extends KeyableBean> List<C> arrays(
        KeyableBean[] that,
        LazyTypeResolver typeT,
        LazyTypeResolver typeC,
        String arrayProp)
  {
    // A null receiver throws NullPointerException here, whereas the loader itself answers a null
    // key list with an empty list.
    if( that == null )
    {
      throw new NullPointerException();
    }
    List list = CoreArrayEnhancement.toList(that);
    if( list == null )
    {
      throw new NullPointerException();
    }
    return GWBeanIterableEnhancement.arrays(list, typeT, typeC, arrayProp);
  }
}
