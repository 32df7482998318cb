// Stand-in for the host's language enhancement of Iterator: copying what is left to a list.
package gw.lang.enhancements;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CoreIteratorEnhancement {
  /** A new list of the elements that the iterator has left. */
  public static List toList(Iterator iterator) {
    List list = new ArrayList();
    iterator.forEachRemaining(list::add);
    return list;
  }
}
