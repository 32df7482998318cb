// Stand-in for the host's destination: a location with its arguments, not yet entered.
package pcf.api;

public interface Destination {
  /** Whether the current user may visit the location, by its canVisit expression if it has one. */
  boolean canVisitSelf();

  Location go();

  Location goInMain();

  Location push();

  Location drilldown();

  Location printPage();
}
