// Stand-in for the host's database: one in-memory list of stored beans per entity class.
package gw.pl.persistence.core;

import entity.KeyableBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class BeanStore {
  private static final Map<Class<?>, List<KeyableBean>> ROWS = new LinkedHashMap<>();

  /** Stores the bean, once; returns it. */
  public static synchronized <T extends KeyableBean> T insert(T bean) {
    List<KeyableBean> rows = ROWS.computeIfAbsent(bean.getClass(), c -> new ArrayList<>());
    if (!rows.contains(bean)) {
      rows.add(bean);
    }
    return bean;
  }

  /** The stored beans of that entity class and its subtypes, in the order they were stored. */
  public static <T> List<T> rows(Class<T> entityClass) {
    return rows(entityClass, bean -> true);
  }

  /** The stored beans of that entity class and its subtypes that match, in the order they were stored. */
  public static synchronized <T> List<T> rows(Class<T> entityClass, Predicate<? super T> condition) {
    List<T> found = new ArrayList<>();
    for (List<KeyableBean> table : tablesOf(entityClass)) {
      for (KeyableBean bean : table) {
        T row = entityClass.cast(bean);
        if (condition.test(row)) {
          found.add(row);
        }
      }
    }
    return found;
  }

  /** Deletes the stored beans of that entity class and its subtypes that match; returns how many. */
  public static synchronized int delete(Class<?> entityClass, Predicate<KeyableBean> condition) {
    int deleted = 0;
    for (List<KeyableBean> table : tablesOf(entityClass)) {
      for (Iterator<KeyableBean> it = table.iterator(); it.hasNext(); ) {
        if (condition.test(it.next())) {
          it.remove();
          deleted++;
        }
      }
    }
    return deleted;
  }

  private static List<List<KeyableBean>> tablesOf(Class<?> entityClass) {
    List<List<KeyableBean>> tables = new ArrayList<>();
    for (Map.Entry<Class<?>, List<KeyableBean>> entry : ROWS.entrySet()) {
      if (entityClass.isAssignableFrom(entry.getKey())) {
        tables.add(entry.getValue());
      }
    }
    return tables;
  }

  /** Empties the store, as a fresh database. */
  public static synchronized void clear() {
    ROWS.clear();
  }
}
