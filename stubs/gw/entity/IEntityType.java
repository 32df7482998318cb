// Stand-in for the host's entity type: the type of a class of the data model (a KeyableBean).
package gw.entity;

import gw.lang.reflect.IType;

public class IEntityType extends IType {
  public IEntityType(Class<?> entityClass) {
    super(entityClass);
  }
}
