// Stand-in for the host's location helpers.
package gw.api.util;

import com.guidewire.pl.web.codegen.LocationBase;

import java.util.ArrayList;
import java.util.List;

import pcf.api.Location;

public class LocationUtil {
  private static final List<String> REQUEST_INFO_MESSAGES = new ArrayList<>();

  /** Shows an information message on the page of this request; the start or a test reads them back. */
  public static synchronized void addRequestScopedInfoMessage(String message) {
    REQUEST_INFO_MESSAGES.add(message);
  }

  /** The messages of this request so far; taking them ends the request's messages. */
  public static synchronized List<String> takeRequestScopedInfoMessages() {
    List<String> messages = new ArrayList<>(REQUEST_INFO_MESSAGES);
    REQUEST_INFO_MESSAGES.clear();
    return messages;
  }

  /** Whether the location edits in a bundle of its own; false for none. */
  public static boolean hasOwnBundle(Location location) {
    return location instanceof LocationBase && ((LocationBase) location).hasOwnBundle();
  }
}
