/*
 * Version-list operations on any Iterable of EffDatedVersionList. allVersions asks VLLoader for
 * every version of each list, retypes each value with ListMapper, and then copies every entry into
 * a fresh HashMap through VersionListConsumer, coercing each key to typeT. The two helper classes
 * reach the maps built in allVersions through one-element arrays. allVersionsFlat and arrays check
 * for null and pass a list typed by typeT to GWVLLoaderEnhancement.
 */
package gw.api.domain;

import entity.EffDated;

import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.enhancements.CoreListEnhancement;
import gw.lang.enhancements.CoreMapEnhancement;
import gw.lang.function.Function1;
import gw.lang.function.Procedure1;
import gw.lang.parser.coercers.TypeVariableCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.effdate.EffDatedVersionList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import manifold.internal.runtime.Bootstrap;

public class GWEffDatedVersionListIterableEnhancement<T extends EffDatedVersionList>
{
  private static Iterable ENHANCED$TYPE;

  LazyTypeResolver typeparam$T;

  static
  {
    Bootstrap.init();
  }

  public static Map allVersions(
        Iterable that,
        LazyTypeResolver typeT,
        LazyTypeResolver typeV,
        boolean filterZeroWidth)
  {
    // The maps sit in one-element arrays so that the consumer can reach them through final fields.
    // The result starts empty and is filled only by the eachKey pass below.
    final Map[] result = new Map[]{new HashMap()};
    // mapValues applies ListMapper to each value of the map returned by VLLoader, so each value
    // becomes a list typed by typeV; filterZeroWidth reaches VLLoader unchanged.
    Map[] resultUntyped = new Map[]{CoreMapEnhancement.mapValues(VLLoader.allVersions(CoreIterableEnhancement.toList(that, typeT), filterZeroWidth), new ListMapper(typeT, typeV))};

    // The consumer runs once per key of the retyped map and looks each key up in that same map.
    CoreMapEnhancement.eachKey(resultUntyped[0], new VersionListConsumer(result, resultUntyped, typeT, typeV));

    return result[0];
  }

  /**
   * Turns one value of the version map, a raw list of versions, into a list cast to typeV. The two
   * private resolvers supply the EffDated element type for the conversion.
   */
  public static class ListMapper extends Function1
  {
    final LazyTypeResolver typeT;

    final LazyTypeResolver typeV;

    static
    {
      Bootstrap.init();
    }

    public ListMapper(
          LazyTypeResolver typeT,
          LazyTypeResolver typeV)
    {
      this.typeT = typeT;
      this.typeV = typeV;
    }

    private IType effDatedType()
    {
      return TypeSystem.getByFullName("entity.EffDated", "_default_");
    }

    private IType effDatedListType()
    {
      return TypeSystem.getByFullName("entity.EffDated", "_default_");
    }

    @Override
    public final Object invoke(Object o)
    {
      List vs = (List)o;
      // A value that is not a List throws ClassCastException at the cast on the line above.
      return gw.lang.enhancements.CoreListEnhancement.cast(gw.lang.enhancements.CoreIterableEnhancement.toList(vs, new LazyTypeResolver(this::effDatedType)), new LazyTypeResolver(this::effDatedListType), this.typeV, this.typeV.get());
    }
  }

  /**
   * Copies a single entry from the retyped map into the result map, with the key coerced to typeT.
   */
  public static class VersionListConsumer extends Procedure1
  {
    private final Map[] resultHolder;

    private final Map[] resultUntypedHolder;

    final LazyTypeResolver typeT;

    final LazyTypeResolver typeV;

    static
    {
      Bootstrap.init();
    }

    public VersionListConsumer(
          Map[] resultHolder,
          Map[] resultUntypedHolder,
          LazyTypeResolver typeT,
          LazyTypeResolver typeV)
    {
      this.resultHolder = resultHolder;
      this.resultUntypedHolder = resultUntypedHolder;
      this.typeT = typeT;
      this.typeV = typeV;
    }

    public final void invoke(Object o)
    {
      EffDatedVersionList VL = (EffDatedVersionList)o;
      Map resultMap = this.resultHolder[0];
      // The key is coerced with TypeVariableCoercer against the resolved typeT, and the uncoerced
      // VL is kept for the lookup below.
      EffDatedVersionList typedKey = (EffDatedVersionList)TypeAsTransformer.coerceValue(VL, this.typeT.get(), TypeVariableCoercer.instance());
      Map untyped = this.resultUntypedHolder[0];
      // The value is looked up with VL, the object eachKey passed in. If two keys coerce to equal
      // typed keys, HashMap.put keeps the later value.
      resultMap.put(typedKey, untyped == null ? null : (List)untyped.get(VL));
    }
  }

  public static <V extends EffDated> List<V> allVersionsFlat(
        Iterable that,
        LazyTypeResolver typeT,
        LazyTypeResolver typeV)
  {
    if( that == null )
    {
      throw new NullPointerException();
    }
    // Only typeV reaches the loader; typeT is used only to build the input list.
    return GWVLLoaderEnhancement.allVersionsFlat(typeV, CoreIterableEnhancement.toList(that, typeT));
  }

  public static <C extends EffDatedVersionList> List<C> arrays(
        Iterable that,
        LazyTypeResolver typeT,
        LazyTypeResolver typeC,
        String arrayProp)
  {
    if( that == null )
    {
      throw new NullPointerException();
    }
    // typeT serves both to build the list and as the parent type for the loader, and arrayProp is
    // passed on as a name.
    return GWVLLoaderEnhancement.arrays(typeT, typeC, CoreIterableEnhancement.toList(that, typeT), arrayProp);
  }
}
