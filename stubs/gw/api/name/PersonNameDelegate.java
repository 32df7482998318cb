// Stand-in for the host's person name over a contact: the name parts that a person contact holds.
package gw.api.name;

import entity.Contact;
import entity.Person;

public class PersonNameDelegate {
  private final Contact contact;

  public PersonNameDelegate(Contact contact) {
    this.contact = contact;
  }

  /** The first and last names, those that are set, joined by a space; null when the contact is no person or has none. */
  public String getFullName() {
    if (!(contact instanceof Person)) {
      return null;
    }
    Person person = (Person) contact;
    String name = ((person.getFirstName() == null ? "" : person.getFirstName()) + " "
        + (person.getLastName() == null ? "" : person.getLastName())).trim();
    return name.isEmpty() ? null : name;
  }
}
