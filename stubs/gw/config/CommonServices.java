// Stand-in for the host's common services: the coercion manager that converts and formats values.
package gw.config;

import gw.api.util.LocaleUtil;
import gw.entity.TypeKey;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DateFormat;
import java.util.Date;

public class CommonServices {
  private static final CoercionManager COERCION_MANAGER = new CoercionManager();

  public static CoercionManager getCoercionManager() {
    return COERCION_MANAGER;
  }

  public static class CoercionManager {
    public String makeStringFrom(Object value) {
      return value == null ? null : value.toString();
    }

    /** Style is short, medium, long or full; null is medium. */
    public String formatDate(Date date, String style) {
      return DateFormat.getDateInstance(styleOf(style), LocaleUtil.getCurrentLocale().getJavaLocale()).format(date);
    }

    public String formatTime(Date date, String style) {
      return DateFormat.getTimeInstance(styleOf(style), LocaleUtil.getCurrentLocale().getJavaLocale()).format(date);
    }

    private static int styleOf(String style) {
      if (style == null) {
        return DateFormat.MEDIUM;
      }
      switch (style.toLowerCase()) {
        case "short": return DateFormat.SHORT;
        case "medium": return DateFormat.MEDIUM;
        case "long": return DateFormat.LONG;
        case "full": return DateFormat.FULL;
        default: throw new IllegalArgumentException("Unknown date style " + style);
      }
    }

    /**
     * Converts value to the target class: strings, numbers and booleans into one another, a code
     * into its typekey; anything else must already be of the class.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object convertValue(Object value, Class<?> target) {
      if (target.isPrimitive()) {
        target = java.lang.invoke.MethodType.methodType(target).wrap().returnType();
      }
      if (value == null || target.isInstance(value)) {
        return value;
      }
      if (target == String.class) {
        return makeStringFrom(value);
      }
      if (target == Boolean.class) {
        return value instanceof Number ? ((Number) value).doubleValue() != 0 : Boolean.valueOf(value.toString().trim());
      }
      if (Number.class.isAssignableFrom(target) && (value instanceof Number || value instanceof String)) {
        BigDecimal number = new BigDecimal(value.toString().trim());
        if (target == Integer.class) return number.intValueExact();
        if (target == Long.class) return number.longValueExact();
        if (target == Short.class) return number.shortValueExact();
        if (target == Byte.class) return number.byteValueExact();
        if (target == Double.class) return number.doubleValue();
        if (target == Float.class) return number.floatValue();
        if (target == BigInteger.class) return number.toBigIntegerExact();
        if (target == BigDecimal.class || target == Number.class) return number;
      }
      if (TypeKey.class.isAssignableFrom(target) && value instanceof String) {
        TypeKey key = TypeKey.byCode((Class) target, (String) value);
        if (key == null) {
          throw new IllegalArgumentException("No " + target.getSimpleName() + " with code " + value);
        }
        return key;
      }
      return target.cast(value);
    }
  }
}
