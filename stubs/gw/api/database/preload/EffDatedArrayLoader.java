// Stand-in for the host's loader of an effective-dated array of many parents: iterates their elements.
package gw.api.database.preload;

import entity.EffDated;
import entity.EffDatedBase;
import entity.KeyableBean;

import gw.entity.IArrayPropertyInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class EffDatedArrayLoader<C extends EffDated> implements Iterable<C> {
  private final IArrayPropertyInfo arrayProp;
  private final Iterable<?> parents;

  public EffDatedArrayLoader(IArrayPropertyInfo arrayProp, EffDatedBase[] parents) {
    this(arrayProp, Arrays.asList(parents));
  }

  public EffDatedArrayLoader(IArrayPropertyInfo arrayProp, Iterable<?> parents) {
    this.arrayProp = arrayProp;
    this.parents = parents;
  }

  /** Loads the elements of every parent, parent by parent; they must be effective-dated. */
  @SuppressWarnings("unchecked")
  public Iterator<C> iterator() {
    List<C> elements = new ArrayList<>();
    for (Object parent : parents) {
      for (KeyableBean element : arrayProp.getElements((KeyableBean) parent)) {
        elements.add((C) (EffDated) element);
      }
    }
    return elements.iterator();
  }
}
