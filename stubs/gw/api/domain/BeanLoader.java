// Stand-in for the host's bulk loader of bean arrays: the array elements of many parents at once.
package gw.api.domain;

import entity.KeyableBean;

import gw.entity.IArrayPropertyInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BeanLoader {
  /** The elements of the array of every parent, parent by parent. */
  public static List<KeyableBean> loadArrays(List<? extends KeyableBean> parents, IArrayPropertyInfo arrayProp) {
    List<KeyableBean> elements = new ArrayList<>();
    for (KeyableBean parent : parents) {
      elements.addAll(Arrays.asList(arrayProp.getElements(parent)));
    }
    return elements;
  }
}
