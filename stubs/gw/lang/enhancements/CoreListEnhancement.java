// Stand-in for the host's language enhancement of List: a checked cast of its elements.
package gw.lang.enhancements;

import gw.lang.reflect.IType;
import gw.lang.reflect.LazyTypeResolver;

import java.util.List;

public class CoreListEnhancement {
  /** The list as a list of the type; an element not of the type throws ClassCastException. */
  public static List cast(List list, LazyTypeResolver typeT, LazyTypeResolver typeR, IType type) {
    for (Object element : list) {
      type.getBackingClass().cast(element);
    }
    return list;
  }
}
