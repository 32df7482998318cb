/*
 * Deprecated helpers that build an IntegerRange from a start and an end, optionally with a step,
 * by calling the matching IntegerRange constructor directly.
 */
package gw.util;

import manifold.internal.runtime.Bootstrap;

public class GWBaseIntegerEnhancement {
  private static Integer ENHANCED$TYPE;

  static {
    Bootstrap.init();
  }

  
  @gw.lang.Deprecated( version = "", value = "Since 8.0.2.  Please use Gosu intervals instead e.g., 0..10")
  public static IntegerRange range( Integer start,  Integer end) {
    return new IntegerRange(start, end);
  }

  
  @gw.lang.Deprecated( version = "", value = "Since 8.0.2.  Please use Gosu intervals instead e.g., (0..10).step( 2 )")
  public static IntegerRange range( Integer start,  Integer end,  Integer step) {
    return new IntegerRange(start, end, step);
  }
}
