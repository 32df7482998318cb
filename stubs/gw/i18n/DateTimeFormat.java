// Stand-in for the host's date and time format styles; each reads as its style name.
package gw.i18n;

public enum DateTimeFormat {
  SHORT, MEDIUM, LONG, FULL;

  @Override
  public String toString() {
    return name().toLowerCase();
  }
}
