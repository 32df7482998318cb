// Stand-in for the host's description of one property of an entity type.
package gw.entity;

public interface IEntityPropertyInfo {
}
