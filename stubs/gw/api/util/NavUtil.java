// Stand-in for the host's navigation helpers: going to the application's default entry page.
package gw.api.util;

import pcf.api.Destination;

public class NavUtil {
  private static volatile Destination defaultEntryPoint;

  /** The page that the application starts on, as its configuration names it; set by the start or a test. */
  public static void setDefaultEntryPoint(Destination destination) {
    defaultEntryPoint = destination;
  }

  /** Makes the default entry page the current location. */
  public static void goToDefaultEntryPoint() {
    defaultEntryPoint.go();
  }
}
