// Stand-in for the host's coercion helpers of upgraded code.
package gw.api.upgrade;

import gw.config.CommonServices;
import gw.lang.reflect.LazyTypeResolver;

public class Coercions {
  public static Object cast(LazyTypeResolver type, Object value) {
    return CommonServices.getCoercionManager().convertValue(value, type.get().getBackingClass());
  }

  /** Null gives null. */
  public static Integer makeIntFrom(Object value) {
    return (Integer) CommonServices.getCoercionManager().convertValue(value, Integer.class);
  }
}
