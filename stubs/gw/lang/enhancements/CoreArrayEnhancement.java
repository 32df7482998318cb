// Stand-in for the host's language enhancement of arrays: copying to a list and joining.
package gw.lang.enhancements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class CoreArrayEnhancement {
  /** A new list of the elements. */
  public static List toList(Object[] array) {
    return new ArrayList(Arrays.asList(array));
  }

  /** The elements as text with the delimiter between them. */
  public static String join(Object[] array, String delimiter) {
    return Arrays.stream(array).map(String::valueOf).collect(Collectors.joining(delimiter));
  }
}
