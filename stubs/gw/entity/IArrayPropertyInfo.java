// Stand-in for the host's description of an array property: an entity's list of child beans.
package gw.entity;

import entity.KeyableBean;

public interface IArrayPropertyInfo extends IEntityPropertyInfo {
  /** The beans that the owner's array holds. */
  KeyableBean[] getElements(KeyableBean owner);
}
