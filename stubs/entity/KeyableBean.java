// Stand-in for the host's base of every stored entity: a bean with a key and an entity type.
package entity;

import gw.entity.IEntityType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.pl.persistence.core.Key;

import java.util.concurrent.atomic.AtomicLong;

public abstract class KeyableBean implements IGosuClassObject {
  private static final AtomicLong NEXT_ID = new AtomicLong(1);

  private final Key id = new Key(getIntrinsicType(), NEXT_ID.getAndIncrement());

  public Key getID() {
    return id;
  }

  @Override
  public IEntityType getIntrinsicType() {
    return (IEntityType) TypeSystem.get(getClass());
  }
}
