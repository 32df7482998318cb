// Stand-in for the host's column property of an entity type: a named column whose value is read from a bean.
package gw.entity;

import entity.KeyableBean;

import java.util.function.Function;

public class IColumnPropertyInfo {
  private final String name;
  private final Function<KeyableBean, Object> reader;

  public IColumnPropertyInfo(String name, Function<KeyableBean, Object> reader) {
    this.name = name;
    this.reader = reader;
  }

  public Object getValue(KeyableBean bean) {
    return reader.apply(bean);
  }

  @Override
  public String toString() {
    return name;
  }
}
