// Stand-in for the host's UserContact entity: the person behind a user.
package entity;

public class UserContact extends Person {
}
