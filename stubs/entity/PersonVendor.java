// Stand-in for the host's PersonVendor entity: a person who is a vendor.
package entity;

public class PersonVendor extends Person {
}
