package gw.api.domain;

import entity.KeyableBean;

import gw.lang.enhancements.CoreArrayEnhancement;
import gw.lang.reflect.LazyTypeResolver;

import java.util.List;

import manifold.internal.runtime.Bootstrap;

/**
 * Array form of the bean arrays lookup; it converts to a list and delegates to the Iterable form.
 */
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
    KeyableBean[] beans = that;
    // A null array throws here instead of yielding an empty list.
    if( beans == null )
    {
      throw new NullPointerException();
    }
    List list = CoreArrayEnhancement.toList(beans);
    LazyTypeResolver resolver = typeT;
    LazyTypeResolver resolverC = typeC;
    String propName = arrayProp;
    if( list == null )
    {
      throw new NullPointerException();
    }
    // The resolvers and property name are passed unchanged, so the result matches the Iterable
    // form for the same elements.
    return GWBeanIterableEnhancement.arrays(list, resolver, resolverC, propName);
  }
}
