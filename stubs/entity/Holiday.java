// Stand-in for the host's Holiday entity: a plain bean with its zones.
package entity;

public class Holiday extends ZonedBean {
}
