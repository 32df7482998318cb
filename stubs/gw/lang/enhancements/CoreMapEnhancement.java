// Stand-in for the host's language enhancement of Map: its values, mapped values and a walk over its keys.
package gw.lang.enhancements;

import gw.lang.function.IFunction1;
import gw.lang.function.Procedure1;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class CoreMapEnhancement {
  public static Collection getValues(Map map) {
    return map.values();
  }

  /** A new map of the same keys, in the same order, each value passed through the mapper. */
  public static Map mapValues(Map map, IFunction1 mapper) {
    Map mapped = new LinkedHashMap();
    for (Object entry : map.entrySet()) {
      mapped.put(((Map.Entry) entry).getKey(), mapper.invoke(((Map.Entry) entry).getValue()));
    }
    return mapped;
  }

  public static void eachKey(Map map, Procedure1 procedure) {
    for (Object key : map.keySet()) {
      procedure.invoke(key);
    }
  }
}
