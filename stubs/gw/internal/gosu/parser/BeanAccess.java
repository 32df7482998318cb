// Stand-in for the host's runtime of the == operator on values.
package gw.internal.gosu.parser;

import java.util.Objects;

public class BeanAccess {
  /** Null equals only null; otherwise by equals. */
  public static boolean areValuesEqual(Object left, Object right) {
    return Objects.equals(left, right);
  }
}
