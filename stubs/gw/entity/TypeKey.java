// Stand-in for the host's typekey: a code of one typelist. Every typekey stand-in extends it.
package gw.entity;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public abstract class TypeKey {
  private final String code;

  protected TypeKey(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }

  /** The TC_ constants of each typelist, read once. */
  private static final ClassValue<List<TypeKey>> CONSTANTS = new ClassValue<>() {
    @Override
    protected List<TypeKey> computeValue(Class<?> typelist) {
      List<TypeKey> keys = new ArrayList<>();
      for (Field field : typelist.getFields()) {
        if (Modifier.isStatic(field.getModifiers()) && field.getType() == typelist) {
          try {
            keys.add((TypeKey) field.get(null));
          } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
          }
        }
      }
      return List.copyOf(keys);
    }
  };

  /** The TC_ constants of a typelist, in declaration order. */
  @SuppressWarnings("unchecked")
  public static <T extends TypeKey> List<T> allOf(Class<T> typelist) {
    return new ArrayList<>((List<T>) CONSTANTS.get(typelist));
  }

  /** The typekey of that typelist with that code, or null. */
  public static <T extends TypeKey> T byCode(Class<T> typelist, String code) {
    for (T key : allOf(typelist)) {
      if (key.getCode().equals(code)) {
        return key;
      }
    }
    return null;
  }

  @Override
  public boolean equals(Object o) {
    return o != null && o.getClass() == getClass() && ((TypeKey) o).code.equals(code);
  }

  @Override
  public int hashCode() {
    return code.hashCode();
  }

  @Override
  public String toString() {
    return code;
  }
}
