// Stand-in for the host's unsaved work: the locations left with unsaved work, by location key.
package gw.api.web;

import com.guidewire.pl.web.codegen.LocationBase;

import gw.api.locale.DisplayKey;
import gw.api.util.DisplayableException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import pcf.api.Location;

public class UnsavedWorkHelper {
  // Each key holds the location with the work and the location group that it is in.
  private static final Map<String, Location[]> WORK = Collections.synchronizedMap(new HashMap<>());

  /** Keeps a location's unsaved work under its key, as the host does when the user leaves it; for the start or a test. */
  public static void saveUnsavedWork(String locationKey, Location location, Location group) {
    WORK.put(locationKey, new Location[]{location, group});
  }

  /** Drops all saved work. */
  public static void clear() {
    WORK.clear();
  }

  public static boolean canGoToUnsavedWork(String locationKey) {
    return WORK.containsKey(locationKey);
  }

  /** Makes the location with the work current again. */
  public static void goToUnsavedWork(String locationKey) {
    LocationBase.setCurrent(find(locationKey)[0]);
  }

  /** Makes the location group that holds the work current. */
  public static void goToUnsavedWorkGroup(String locationKey) {
    LocationBase.setCurrent(find(locationKey)[1]);
  }

  private static Location[] find(String locationKey) {
    Location[] work = WORK.get(locationKey);
    if (work == null) {
      throw new DisplayableException(DisplayKey.get("Java.UnsavedWork.NotFound"), null);
    }
    return work;
  }
}
