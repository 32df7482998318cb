package gw.api.domain;

import entity.EffDated;

import gw.lang.enhancements.CoreArrayEnhancement;
import gw.lang.reflect.LazyTypeResolver;
import gw.pl.persistence.core.effdate.EffDatedVersionList;

import java.util.List;
import java.util.Map;

import manifold.internal.runtime.Bootstrap;

/**
 * Array forms of the version-list helpers; each converts to a list and delegates to the Iterable
 * forms.
 */
public class GWEffDatedVersionListArrayEnhancement<T extends EffDatedVersionList>
{
  private static EffDatedVersionList[] ENHANCED$TYPE;

  LazyTypeResolver typeparam$T;

  static
  {
    Bootstrap.init();
  }

  /**
   * filterZeroWidth is passed through unchanged to the version loader.
   */
  public static Map allVersions(
        EffDatedVersionList[] that,
        LazyTypeResolver typeT,
        LazyTypeResolver typeV,
        boolean filterZeroWidth)
  {
    EffDatedVersionList[] lists = that;
    // Null arrays throw rather than giving an empty map.
    if( lists == null )
    {
      throw new NullPointerException();
    }
    List list = CoreArrayEnhancement.toList(lists);
    LazyTypeResolver resolver = typeT;
    LazyTypeResolver resolverV = typeV;
    boolean filter = filterZeroWidth;
    if( list == null )
    {
      throw new NullPointerException();
    }
    return GWEffDatedVersionListIterableEnhancement.allVersions(list, resolver, resolverV, filter);
  }

  /**
   * Flattens the versions of every list into one list of typed versions.
   */
  public static <V extends EffDated> List<V> allVersionsFlat(
        EffDatedVersionList[] that,
        LazyTypeResolver typeT,
        LazyTypeResolver typeV)
  {
    EffDatedVersionList[] lists = that;
    if( lists == null )
    {
      throw new NullPointerException();
    }
    List list = CoreArrayEnhancement.toList(lists);
    LazyTypeResolver resolver = typeT;
    LazyTypeResolver resolverV = typeV;
    if( list == null )
    {
      throw new NullPointerException();
    }
    return GWEffDatedVersionListIterableEnhancement.allVersionsFlat(list, resolver, resolverV);
  }

  /**
   * Loads an array property across version lists through the Iterable form.
   */
  public static <C extends EffDatedVersionList> List<C> arrays(
        EffDatedVersionList[] that,
        LazyTypeResolver typeT,
        LazyTypeResolver typeC,
        String arrayProp)
  {
    EffDatedVersionList[] lists = that;
    if( lists == null )
    {
      throw new NullPointerException();
    }
    List list = CoreArrayEnhancement.toList(lists);
    LazyTypeResolver resolver = typeT;
    LazyTypeResolver resolverC = typeC;
    String propName = arrayProp;
    if( list == null )
    {
      throw new NullPointerException();
    }
    return GWEffDatedVersionListIterableEnhancement.arrays(list, resolver, resolverC, propName);
  }
}
