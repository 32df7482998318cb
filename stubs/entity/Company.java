// Stand-in for the host's Company entity: a contact that is an organization.
package entity;

public class Company extends Contact {
}
