/*
 * Exercises the bulk array loaders and the version-list helpers against beans held in BeanStore.
 * Each test builds parent beans with child arrays, then checks the flattened results, their order,
 * empty and null inputs, and wrong element types. Because the store is cleared after each test,
 * versions inserted in one test never reach another.
 */
package gw.api.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertIterableEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import entity.EffDated;
import entity.EffDatedBase;
import entity.Item;
import entity.KeyableBean;
import entity.Note;
import entity.Order;

import gw.api.database.PropertyResolver;
import gw.api.database.preload.GWEffDatedArrayEnhancement;
import gw.api.database.preload.GWEffDatedIterableEnhancement;
import gw.entity.IArrayPropertyInfo;
import gw.entity.IEntityType;
import gw.lang.reflect.LazyTypeResolver;
import gw.lang.reflect.TypeSystem;
import gw.pl.persistence.core.BeanStore;
import gw.pl.persistence.core.effdate.EffDatedVersionList;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class BulkLoadersTest {
  /**
   * Each resolver wraps a supplier, so TypeSystem.get runs only when the resolver is first
   * resolved, not when the class initialises.
   */
  private static final LazyTypeResolver ORDER = type(Order.class);
  private static final LazyTypeResolver ITEM = type(Item.class);
  private static final LazyTypeResolver NOTE = type(Note.class);
  private static final LazyTypeResolver VL = type(EffDatedVersionList.class);

  private static LazyTypeResolver type(Class<?> javaClass) {
    return new LazyTypeResolver(() -> TypeSystem.get(javaClass));
  }

  /** Stores the bean as a version in force from day to day (time in ms stands for days here). */
  private static <T extends EffDatedBase> T version(T bean, EffDatedVersionList of, long from, long to) {
    // With a null list the bean keeps the version list it already has. The tests read that list
    // back with getVersionList and use it as the owner for later versions.
    if (of != null) {
      bean.setVersionList(of);
    }
    bean.setEffectiveDate(new Date(from));
    bean.setExpirationDate(new Date(to));
    return BeanStore.insert(bean);
  }

  @AfterEach
  void clearStore() {
    // Without this, beans inserted by version would pile up across tests and change what the
    // version-list queries return.
    BeanStore.clear();
  }

  @Test
  void beanArraysOfAllParentsComeBackInParentOrder() {
    Note n1 = new Note(), n2 = new Note(), n3 = new Note();
    Order o1 = new Order(), o2 = new Order();
    // o1 holds n1 and n2, and o2 holds n3, so parent order gives n1, n2, n3.
    o1.setNotes(n1, n2);
    o2.setNotes(n3);
    assertEquals(List.of(n1, n2, n3), GWBeanArrayEnhancement.arrays(new KeyableBean[]{o1, o2}, ORDER, NOTE, "Notes"));
    List<Note> none = GWBeanIterableEnhancement.arrays(List.of(), ORDER, NOTE, "Notes");
    // Adding to the result for an empty input shows that it is a mutable list.
    none.add(n1);
    // A null third argument yields an empty list rather than an exception.
    assertEquals(List.of(), GWBeanLoaderEnhancement.arrays(ORDER, NOTE, null, "Notes"));
    // Unlike an empty input, a null array or iterable of parents fails with NullPointerException.
    assertThrows(NullPointerException.class, () -> GWBeanArrayEnhancement.arrays(null, ORDER, NOTE, "Notes"));
    assertThrows(NullPointerException.class, () -> GWBeanIterableEnhancement.arrays(null, ORDER, NOTE, "Notes"));
  }

  @Test
  void effDatedArraysIterateTheElementsOfEveryParent() {
    Item i1 = new Item(), i2 = new Item(), i3 = new Item();
    Order o1 = new Order(), o2 = new Order();
    o1.setItems(i1, i2);
    o2.setItems(i3);
    assertEquals(List.of(i1, i2, i3), GWBeanIterableEnhancement.arrays(List.of(o1, o2), ORDER, ITEM, "Items"));
    // The EffDated variants take the array property itself, looked up here on the Order entity
    // type, in place of the type resolvers and name.
    IArrayPropertyInfo items = (IArrayPropertyInfo) PropertyResolver.getProperty((IEntityType) TypeSystem.get(Order.class), "Items");
    assertIterableEquals(List.of(i1, i2, i3), GWEffDatedArrayEnhancement.arrays(new Order[]{o1, o2}, items));
    // Only o2 is passed, so only its item i3 comes back.
    assertIterableEquals(List.of(i3), GWEffDatedIterableEnhancement.arrays(List.of(o2), items));
    // As its comment says, the array cast needs a component type of EffDatedBase.
    assertThrows(ClassCastException.class, () -> GWEffDatedArrayEnhancement.arrays(new EffDated[]{o1}, items));
  }

  @Test
  void versionListsGiveTheirVersionsAndChildBranches() {
    // a1 (days 1 to 5) starts list a. a2 (5 to 9) and aGone (5 to 5, a zero-length span) are later
    // versions on the same list.
    Item a1 = version(new Item(), null, 1, 5);
    Item a2 = version(new Item(), a1.getVersionList(), 5, 9);
    Item aGone = version(new Item(), a1.getVersionList(), 5, 5);
    // b1 starts its own list b, in force from day 5 to day 9.
    Item b1 = version(new Item(), null, 5, 9);
    // This extra order holds a1 too, but it is on a separate version list and is not passed to
    // arrays below.
    version(new Order(), null, 1, 5).setItems(a1);
    Order order = version(new Order(), null, 1, 5);
    // The second version of order (days 5 to 9) holds a2 and b1, while the first (1 to 5) is given
    // a1 on the next line.
    version(new Order(), order.getVersionList(), 5, 9).setItems(a2, b1);
    order.setItems(a1);
    EffDatedVersionList a = a1.getVersionList(), b = b1.getVersionList();
    EffDatedVersionList[] lists = {a, b};

    // With the flag true, aGone's zero-length span is dropped, leaving a mapped to a1, a2 and b
    // mapped to b1.
    assertEquals(Map.of(a, List.of(a1, a2), b, List.of(b1)), GWEffDatedVersionListArrayEnhancement.allVersions(lists, VL, ITEM, true));
    // With false, aGone is kept after a1 and a2.
    assertEquals(List.of(a1, a2, aGone), GWEffDatedVersionListArrayEnhancement.allVersions(lists, VL, ITEM, false).get(a));
    // The flat form lists a's versions and then b's, without aGone.
    assertEquals(List.of(a1, a2, b1), GWEffDatedVersionListArrayEnhancement.allVersionsFlat(lists, VL, ITEM));
    // Across order's two versions the items are a1, then a2 and b1. Their lists come out as a, b,
    // with a appearing once even though two of its versions appear.
    assertEquals(List.of(a, b), GWEffDatedVersionListArrayEnhancement.arrays(new EffDatedVersionList[]{order.getVersionList()}, VL, VL, "Items"));
    assertEquals(List.of(), GWEffDatedVersionListIterableEnhancement.arrays(List.of(), VL, VL, "Items"));
    assertThrows(NullPointerException.class, () -> GWEffDatedVersionListArrayEnhancement.allVersions(null, VL, ITEM, true));
    assertThrows(NullPointerException.class, () -> GWEffDatedVersionListIterableEnhancement.allVersionsFlat(null, VL, ITEM));
    // Asking for Note elements from lists that hold Items fails with a cast error.
    assertThrows(ClassCastException.class, () -> GWEffDatedVersionListArrayEnhancement.allVersions(lists, VL, NOTE, true));
  }
}
