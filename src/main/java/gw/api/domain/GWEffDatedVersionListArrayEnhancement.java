/*
 * Array forms of the version-list operations. Each method rejects a null array, wraps it as a list
 * and delegates to the matching method of the iterable enhancement with the same resolvers, so
 * allVersions, allVersionsFlat and arrays behave as defined there.
 */
package gw.api.domain;

import entity.EffDated;

import gw.lang.enhancements.CoreArrayEnhancement;
import gw.lang.reflect.LazyTypeResolver;
import gw.pl.persistence.core.effdate.EffDatedVersionList;

import java.util.List;
import java.util.Map;

import manifold.internal.runtime.Bootstrap;

public class GWEffDatedVersionListArrayEnhancement<T extends EffDatedVersionList>
{
  private static EffDatedVersionList[] ENHANCED$TYPE;

  LazyTypeResolver typeparam$T;

  static
  {
    Bootstrap.init();
  }

  public static Map allVersions(
        EffDatedVersionList[] that,
        LazyTypeResolver typeT,
        LazyTypeResolver typeV,
        boolean filterZeroWidth)
  {
    // A null array throws NullPointerException; the second check applies the same rule to the list
    // that toList returns.
    if( that == null )
    {
      throw new NullPointerException();
    }
    List list = CoreArrayEnhancement.toList(that);
    if( list == null )
    {
      throw new NullPointerException();
    }
    // filterZeroWidth is passed on unchanged, and the result maps each version list to its
    // versions.
    return GWEffDatedVersionListIterableEnhancement.allVersions(list, typeT, typeV, filterZeroWidth);
  }

  public static <V extends EffDated> List<V> allVersionsFlat(
        EffDatedVersionList[] that,
        LazyTypeResolver typeT,
        LazyTypeResolver typeV)
  {
    if( that == null )
    {
      throw new NullPointerException();
    }
    List list = CoreArrayEnhancement.toList(that);
    if( list == null )
    {
      throw new NullPointerException();
    }
    // typeV sets the element type of the flattened list that comes back.
    return GWEffDatedVersionListIterableEnhancement.allVersionsFlat(list, typeT, typeV);
  }

  public static <C extends EffDatedVersionList> List<C> arrays(
        EffDatedVersionList[] that,
        LazyTypeResolver typeT,
        LazyTypeResolver typeC,
        String arrayProp)
  {
    if( that == null )
    {
      throw new NullPointerException();
    }
    List list = CoreArrayEnhancement.toList(that);
    if( list == null )
    {
      throw new NullPointerException();
    }
    // arrayProp is passed on as a property name, not as property info.
    return GWEffDatedVersionListIterableEnhancement.arrays(list, typeT, typeC, arrayProp);
  }
}
