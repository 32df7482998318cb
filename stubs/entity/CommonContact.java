// Stand-in for the host's CommonContact entity: the base of the contacts, linked to one another by two-sided relationships.
package entity;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import typekey.ContactBidiRel;

public abstract class CommonContact extends KeyableBean {
  /** The other side of each relationship, both ways. */
  private static final Map<ContactBidiRel, ContactBidiRel> INVERSE = new HashMap<>();
  /** The entity type of the contacts on each side, as the data model declares it. */
  private static final Map<ContactBidiRel, Class<?>> TYPE = new HashMap<>();

  static {
    pair(ContactBidiRel.TC_PRIMARYCONTACT, Contact.class, ContactBidiRel.TC_PRIMARYCONTACTFOR, Contact.class);
    pair(ContactBidiRel.TC_THIRDPARTYINSURER, Company.class, ContactBidiRel.TC_THIRDPARTYINSURED, Contact.class);
    pair(ContactBidiRel.TC_COLLECTIONAGENCY, Company.class, ContactBidiRel.TC_CASE, Contact.class);
    pair(ContactBidiRel.TC_GUARDIAN, Person.class, ContactBidiRel.TC_WARD, Person.class);
    pair(ContactBidiRel.TC_EMPLOYER, Company.class, ContactBidiRel.TC_EMPLOYEE, Person.class);
  }

  private static void pair(ContactBidiRel one, Class<?> oneType, ContactBidiRel other, Class<?> otherType) {
    INVERSE.put(one, other);
    INVERSE.put(other, one);
    TYPE.put(one, oneType);
    TYPE.put(other, otherType);
  }

  private final Map<ContactBidiRel, List<CommonContact>> related = new HashMap<>();

  /** The contact under that relationship, or null. */
  public CommonContact getCommonContactByRelationship(ContactBidiRel rel) {
    List<CommonContact> contacts = related.getOrDefault(rel, List.of());
    return contacts.isEmpty() ? null : contacts.get(0);
  }

  /** The contacts under that relationship, in an array of the side's entity type. */
  public CommonContact[] getCommonContactsByRelationship(ContactBidiRel rel) {
    return related.getOrDefault(rel, List.of()).toArray((CommonContact[]) Array.newInstance(TYPE.get(rel), 0));
  }

  /** Replaces the contact under that relationship (null removes it); that contact has this one on the other side. */
  public void setCommonContactByRelationship(ContactBidiRel rel, CommonContact value) {
    ContactBidiRel inverse = INVERSE.get(rel);
    List<CommonContact> old = related.remove(rel);
    if (old != null) {
      old.forEach(contact -> contact.related.get(inverse).remove(this));
    }
    if (value != null) {
      related.computeIfAbsent(rel, r -> new ArrayList<>()).add(value);
      value.related.computeIfAbsent(inverse, r -> new ArrayList<>()).add(this);
    }
  }
}
