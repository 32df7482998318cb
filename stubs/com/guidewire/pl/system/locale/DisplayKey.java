// Stand-in for the host's display key as a value: a key with its arguments, whose text is read from display.properties.
package com.guidewire.pl.system.locale;

public class DisplayKey {
  private final String key;
  private final Object[] args;

  public DisplayKey(String key, Object... args) {
    this.key = key;
    this.args = args;
  }

  /** The text, as gw.api.locale.DisplayKey gives it. */
  @Override
  public String toString() {
    return gw.api.locale.DisplayKey.get(key, args);
  }
}
