// Stand-in for the host's location: a page, popup or other place the user can be on.
package pcf.api;

public interface Location {
  /** Saves the location's work and leaves it: a pushed popup returns to where it was pushed from. */
  void commit();

  /** Drops the location's work and leaves it, as commit does. */
  void cancel();
}
