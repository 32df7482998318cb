/*
 * Loads the child array named arrayProp for a list of parent beans and returns the children as a
 * List of C. The property is looked up on the runtime type of the first parent only, and that
 * property info is used for every parent. If the property reports itself as effective-dated, an
 * EffDatedArrayLoader does the loading; otherwise BeanLoader.loadArrays does. In both cases the
 * loaded list is cast to the child type that typeC resolves.
 */
package gw.api.domain;

import com.guidewire.commons.entity.type2.IArrayPropInfoInternal;

import entity.KeyableBean;

import gw.api.database.PropertyResolver;
import gw.api.database.preload.EffDatedArrayLoader;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.lang.enhancements.CoreIterableEnhancement;
import gw.lang.enhancements.CoreListEnhancement;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;

import java.util.ArrayList;
import java.util.List;

import manifold.internal.runtime.Bootstrap;

public class GWBeanLoaderEnhancement
{
  private static BeanLoader ENHANCED$TYPE;

  static
  {
    Bootstrap.init();
  }

  /**
   * Element-type resolvers for the list helpers below. They ignore both type parameters and each
   * one returns a fixed entity type looked up by its full name.
   */
  private static IType effDatedType(
        LazyTypeResolver typeP,
        LazyTypeResolver typeC)
  {
    return TypeSystem.getByFullName("entity.EffDated", "_default_");
  }

  private static IType effDatedListType(
        LazyTypeResolver typeP,
        LazyTypeResolver typeC)
  {
    return TypeSystem.getByFullName("entity.EffDated", "_default_");
  }

  private static IType keyableBeanType(
        LazyTypeResolver typeP,
        LazyTypeResolver typeC)
  {
    return TypeSystem.getByFullName("entity.KeyableBean", "_default_");
  }

  public static <P extends KeyableBean, C extends KeyableBean> List<C> arrays(
        LazyTypeResolver typeP,
        LazyTypeResolver typeC,
        List<P> parentKeys,
        String arrayProp)
  {
    // A null list gives a null hasElements and an empty list gives false, and the test below
    // treats both as false, so both cases return a new empty ArrayList before any property
    // metadata is read.
    Boolean hasElements = (parentKeys != null ? (Boolean)CoreIterableEnhancement.isHasElements(parentKeys, typeP) : null);
    if( !(hasElements != null ? hasElements : false) )
    {
      return new ArrayList();
    }
    else
    {
      // If first returns null, the property lookup receives a null type.
      KeyableBean bean = (KeyableBean)CoreIterableEnhancement.first(parentKeys, typeP);
      IEntityPropertyInfo property = PropertyResolver.getProperty( bean == null ? null : bean.getIntrinsicType(), arrayProp );
      // Coercion runs only for a non-null property that is not already an IArrayPropertyInfo;
      // otherwise a plain cast is used, and a null property stays null.
      IArrayPropertyInfo arrayPropInfo = !(property instanceof IArrayPropertyInfo) && property != null ? (IArrayPropertyInfo)TypeAsTransformer.coerceValue(property, TypeSystem.getByFullName("gw.entity.IArrayPropertyInfo", "_default_"), RuntimeCoercer.instance()) : (IArrayPropertyInfo)property;
      // The same pattern reaches the internal interface, because isEffDated is only exposed there.
      IArrayPropInfoInternal isEffDated = !(arrayPropInfo instanceof IArrayPropInfoInternal) && arrayPropInfo != null ? (IArrayPropInfoInternal)TypeAsTransformer.coerceValue(arrayPropInfo, TypeSystem.getByFullName("com.guidewire.commons.entity.type2.IArrayPropInfoInternal", "_default_"), RuntimeCoercer.instance()) : (IArrayPropInfoInternal)arrayPropInfo;
      // A null property info takes the else branch, so BeanLoader receives a null property.
      if( isEffDated != null ? isEffDated.isEffDated() : false )
      {
        // parentKeys is already a non-null List at this point, so this amounts to a plain cast to
        // a raw List of effective-dated parents.
        List effDatedKeys = !(parentKeys instanceof List) && parentKeys != null ? (List)TypeAsTransformer.coerceValue(parentKeys, TypeSystem.getByFullName("java.util.List", "_default_").getParameterizedType(new IType[]{TypeSystem.getByFullName("entity.EffDated", "_default_")}), RuntimeCoercer.instance()) : (List)parentKeys;
        EffDatedArrayLoader loader = new EffDatedArrayLoader(arrayPropInfo, effDatedKeys);
        // The loader is an Iterable, and toList drains it into a list whose elements are treated
        // as EffDated.
        List loaded = CoreIterableEnhancement.toList(loader, new LazyTypeResolver(() -> effDatedType(typeP, typeC)));
        // cast retypes the loaded list to C, using both the typeC resolver and the type it
        // resolves to.
        return CoreListEnhancement.cast(loaded, new LazyTypeResolver(() -> effDatedListType(typeP, typeC)), typeC, typeC.get());
      }
      else
      {
        // All parents go to BeanLoader.loadArrays in a single call, and the result is then cast to
        // C in the same way.
        List beanKeys = BeanLoader.loadArrays(parentKeys, arrayPropInfo);
        return CoreListEnhancement.cast(beanKeys, new LazyTypeResolver(() -> keyableBeanType(typeP, typeC)), typeC, typeC.get());
      }
    }
  }
}
