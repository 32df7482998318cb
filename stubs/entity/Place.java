// Stand-in for the host's Place entity: a contact that is a location.
package entity;

public class Place extends Contact {
}
