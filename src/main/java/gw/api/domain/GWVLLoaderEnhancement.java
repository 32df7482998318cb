package gw.api.domain;

import entity.EffDated;

import gw.api.database.PropertyResolver;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.enhancements.CoreIterableOfIterablesEnhancement;
import gw.lang.enhancements.CoreListEnhancement;
import gw.lang.enhancements.CoreMapEnhancement;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.effdate.EffDatedKey;
import gw.pl.persistence.core.effdate.EffDatedVersionList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import manifold.internal.runtime.Bootstrap;

/**
 * Enhancement on the VLLoader class.
 */
public class GWVLLoaderEnhancement {
  // Marks the enhanced type.
  private static VLLoader ENHANCED$TYPE;

  static {
    // Runs once at class load, before the first enhancement call.
    Bootstrap.init();
  }

  /**
   * Looked up by name on each call. It is wrapped in LazyTypeResolver below, so the lookup happens
   * only when the type is actually needed.
   */
  private static IType effDatedType() {
    return TypeSystem.getByFullName("entity.EffDated", "_default_");
  }

  /**
   * This is List<EffDated>, the type of each map value that flatten walks through. It must match
   * the element type passed alongside it.
   */
  private static IType listOfEffDatedType() {
    IType listType = TypeSystem.getByFullName("java.util.List", "_default_");
    IType[] typeArgs = new IType[1];
    typeArgs[0] = TypeSystem.getByFullName("entity.EffDated", "_default_");
    return listType.getParameterizedType(typeArgs);
  }

  /**
   * Element type of the loadArrays result, used as the source type of the cast to C.
   */
  private static IType effDatedVersionListType() {
    return TypeSystem.getByFullName("gw.pl.persistence.core.effdate.EffDatedVersionList", "_default_");
  }

  /**
   * Function that takes a list of version lists, and returns all versions from them as a single flat list.
   *
   * @param <T>          type of the returned versions; subtype of EffDated
   * @param typeparam$T  runtime type of <tt>T</tt>
   * @param VLs          version lists to collect the versions from
   * @return all versions from the version lists
   * 
   * @internal
   */
  public static <T extends EffDated> List<T> allVersionsFlat(LazyTypeResolver typeparam$T, List<EffDatedVersionList> VLs) {
    Map vla = VLLoader.allVersions(VLs, true);
    Collection values = CoreMapEnhancement.getValues(vla);
    // The output order follows the iteration order of the map's values, not necessarily the order
    // of VLs.
    Iterable flat = CoreIterableOfIterablesEnhancement.flatten(values,
        new LazyTypeResolver(GWVLLoaderEnhancement::effDatedType),
        new LazyTypeResolver(GWVLLoaderEnhancement::listOfEffDatedType));
    List list = CoreIterableEnhancement.toList(flat, new LazyTypeResolver(GWVLLoaderEnhancement::effDatedType));
    // Narrows List<EffDated> to List<T>, using the caller's runtime type for T.
    return CoreListEnhancement.cast(list, new LazyTypeResolver(GWVLLoaderEnhancement::effDatedType), typeparam$T,
        typeparam$T.get());
  }

  /**
   * Function that takes a list of version list branches for a given array property, and loads the instances for
   * that property in bulk, pairing them with their matching version lists.
   *
   * @param <P>          type of all elements in the version list; subtype of EffDatedVersionList
   * @param <C>          type of all elements in the version list branches; subtype of EffDatedVersionList
   * @param typeparam$P  runtime type of <tt>P</tt>
   * @param typeparam$C  runtime type of <tt>C</tt>
   * @param parentVLs    parents of the version list branches
   * @param arrayProp    the property on the parent which gives the bundles of branches
   * @return version list branches, annotated with their instances; an empty list if <tt>parentVLs</tt> is null or empty
   * 
   * @internal
   */
  public static <P extends EffDatedVersionList, C extends EffDatedVersionList> List<C> arrays(LazyTypeResolver typeparam$P,
      LazyTypeResolver typeparam$C, List<P> parentVLs, String arrayProp) {
    // Null short-circuits to a null flag, so both a null list and an empty list take the else
    // branch.
    Boolean hasElements = parentVLs == null ? null : CoreIterableEnhancement.isHasElements(parentVLs, typeparam$P);
    if (hasElements != null && hasElements) {
      // The property is resolved against the first parent's entity type only, so every parent in
      // the list is expected to share that type.
      EffDatedVersionList first = (EffDatedVersionList) CoreIterableEnhancement.first(parentVLs, typeparam$P);
      EffDatedKey key = first == null ? null : first.getKey();
      Key fixedId = key == null ? null : key.getFixedId();
      IEntityType entityType = fixedId == null ? null : fixedId.getType();
      IEntityPropertyInfo propertyInfo = PropertyResolver.getProperty(entityType, arrayProp);
      // Coerce the property the same way a Gosu "as" cast would
      IArrayPropertyInfo property = propertyInfo != null && !(propertyInfo instanceof IArrayPropertyInfo)
          ? (IArrayPropertyInfo) TypeAsTransformer.coerceValue(propertyInfo,
              TypeSystem.getByFullName("gw.entity.IArrayPropertyInfo", "_default_"), RuntimeCoercer.instance())
          : (IArrayPropertyInfo) propertyInfo;
      // Loads the branches for all parents in one call rather than one call per parent.
      List loaded = VLLoader.loadArrays(parentVLs, property);
      return CoreListEnhancement.cast(loaded, new LazyTypeResolver(GWVLLoaderEnhancement::effDatedVersionListType),
          typeparam$C, typeparam$C.get());
    } else {
      // A fresh mutable list on every call, so callers may add to it without affecting other
      // results.
      return new ArrayList<C>();
    }
  }
}
