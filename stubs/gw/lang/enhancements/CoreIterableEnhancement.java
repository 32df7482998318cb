// Stand-in for the host's language enhancement of Iterable: counting, first, copying.
package gw.lang.enhancements;

import gw.lang.function.IFunction1;
import gw.lang.reflect.LazyTypeResolver;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class CoreIterableEnhancement {
  /** Counts the elements for which the condition gives true. */
  public static int countWhere(Iterable iterable, IFunction1 condition) {
    int count = 0;
    for (Object element : iterable) {
      if (Boolean.TRUE.equals(condition.invoke(element))) {
        count++;
      }
    }
    return count;
  }

  public static int getCount(Iterable iterable, LazyTypeResolver typeT) {
    if (iterable instanceof Collection) {
      return ((Collection) iterable).size();
    }
    int count = 0;
    for (Iterator it = iterable.iterator(); it.hasNext(); it.next()) {
      count++;
    }
    return count;
  }

  public static boolean isHasElements(Iterable iterable, LazyTypeResolver typeT) {
    return iterable.iterator().hasNext();
  }

  /** The first element, or null when there is none. */
  public static Object first(Iterable iterable, LazyTypeResolver typeT) {
    Iterator it = iterable.iterator();
    return it.hasNext() ? it.next() : null;
  }

  /** A new list of the elements. */
  public static List toList(Iterable iterable, LazyTypeResolver typeT) {
    return CoreIteratorEnhancement.toList(iterable.iterator());
  }

  /** A new array of the element type, holding the elements. */
  public static Object[] toTypedArray(Iterable iterable, LazyTypeResolver typeT) {
    List list = toList(iterable, typeT);
    return list.toArray((Object[]) typeT.get().makeArrayInstance(list.size()));
  }
}
