// Stand-in for the host's Region entity: a plain bean with its zones.
package entity;

public class Region extends ZonedBean {
}
