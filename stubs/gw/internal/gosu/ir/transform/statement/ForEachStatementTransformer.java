// Stand-in for the host's runtime of the for-each loop: an iterator over an array, iterable or iterator.
package gw.internal.gosu.ir.transform.statement;

import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class ForEachStatementTransformer {
  /** A null value gives null: the loop does not run. */
  public static Iterator makeIterator(Object value, boolean typeIsIterator) {
    if (value == null) {
      return null;
    }
    if (value instanceof Iterable) {
      return ((Iterable) value).iterator();
    }
    if (value instanceof Iterator) {
      return (Iterator) value;
    }
    if (value.getClass().isArray()) {
      return new Iterator() {
        private int index;

        public boolean hasNext() {
          return index < Array.getLength(value);
        }

        public Object next() {
          if (!hasNext()) {
            throw new NoSuchElementException();
          }
          return Array.get(value, index++);
        }
      };
    }
    throw new IllegalArgumentException("Cannot iterate over " + value.getClass().getName());
  }
}
