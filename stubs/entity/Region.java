// Stand-in for the host's Region entity: a plain bean with its zones.
package entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Region extends KeyableBean {
  /** Codes of the zones that the region applies to; a row added but never filled is null. */
  private final List<String> zones = new ArrayList<>();

  public List<String> getZones() {
    return zones;
  }

  public void removeNullZones() {
    zones.removeIf(Objects::isNull);
  }
}
