// Stand-in for the host's runtime of the "as" cast: coerces a value to a type.
package gw.internal.gosu.ir.transform.expression;

import gw.config.CommonServices;
import gw.lang.reflect.IType;

public class TypeAsTransformer {
  /** The coercer names the kind of coercion the compiler chose; the conversion itself follows the type. */
  public static Object coerceValue(Object value, IType type, Object coercer) {
    return CommonServices.getCoercionManager().convertValue(value, type.getBackingClass());
  }

  public static int convertToPrimitiveFromBoxOrString_int(Object value) {
    return value == null ? 0 : (Integer) CommonServices.getCoercionManager().convertValue(value, Integer.class);
  }
}
