// Stand-in for the host's location: a page, popup or other place the user can be on.
package pcf.api;

public interface Location {
}
