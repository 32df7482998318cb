// Stand-in for the host's intentional logging page model: logging on or off for the server and for each marker.
package gw.api.tools;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.slf4j.Marker;

public class IntentionalLoggingUI {
  // The server's state, which every page shows.
  private static final Set<Marker> AVAILABLE = new CopyOnWriteArraySet<>();
  private static final Set<Marker> SWITCHED_ON = new CopyOnWriteArraySet<>();
  private static volatile boolean globallyOn;

  /** The markers that the server's code logs with, as the start or a test registers them; each starts off. */
  public static void setAvailableMarkers(Marker... markers) {
    AVAILABLE.clear();
    SWITCHED_ON.clear();
    AVAILABLE.addAll(Arrays.asList(markers));
  }

  public Set<Marker> getAvailableMarkers() {
    return new LinkedHashSet<>(AVAILABLE);
  }

  public void updateGlobalState(boolean on) {
    globallyOn = on;
  }

  public boolean shouldGlobalOnButtonBeVisible() {
    return !globallyOn;
  }

  public boolean shouldGlobalOffButtonBeVisible() {
    return globallyOn;
  }

  public void updateMarkerState(Marker marker, boolean on) {
    if (on) {
      SWITCHED_ON.add(marker);
    } else {
      SWITCHED_ON.remove(marker);
    }
  }

  /** A marker logs only while logging is on for the server as well. */
  public boolean isEnabled(Marker marker) {
    return globallyOn && SWITCHED_ON.contains(marker);
  }

  /** A marker is switched only while logging is on for the server. */
  public boolean shouldSwitchOnButtonBeVisible(Marker marker) {
    return globallyOn && !SWITCHED_ON.contains(marker);
  }

  public boolean shouldSwitchOffButtonBeVisible(Marker marker) {
    return globallyOn && SWITCHED_ON.contains(marker);
  }
}
