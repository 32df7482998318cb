// Stand-in for the host's language enhancement of an Iterable of Iterables: flattening.
package gw.lang.enhancements;

import gw.lang.reflect.LazyTypeResolver;

import java.util.ArrayList;
import java.util.List;

public class CoreIterableOfIterablesEnhancement {
  /** A new list of the elements of every inner iterable, in order. */
  public static List flatten(Iterable iterables, LazyTypeResolver typeT, LazyTypeResolver typeQ) {
    List flat = new ArrayList();
    for (Object inner : iterables) {
      for (Object element : (Iterable) inner) {
        flat.add(element);
      }
    }
    return flat;
  }
}
