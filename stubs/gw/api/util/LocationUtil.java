// Stand-in for the host's location helpers.
package gw.api.util;

import com.guidewire.pl.web.codegen.LocationBase;

import pcf.api.Location;

public class LocationUtil {
  /** Whether the location edits in a bundle of its own; false for none. */
  public static boolean hasOwnBundle(Location location) {
    return location instanceof LocationBase && ((LocationBase) location).hasOwnBundle();
  }
}
