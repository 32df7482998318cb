// Stand-in for the host's row key: the entity type and the id of one stored bean.
package gw.pl.persistence.core;

import gw.entity.IEntityType;

public final class Key {
  private final IEntityType type;
  private final long value;

  public Key(IEntityType type, long value) {
    this.type = type;
    this.value = value;
  }

  public IEntityType getType() {
    return type;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Key && ((Key) o).type.equals(type) && ((Key) o).value == value;
  }

  @Override
  public int hashCode() {
    return Long.hashCode(value) * 31 + type.hashCode();
  }

  @Override
  public String toString() {
    return type.getName() + ":" + value;
  }
}
