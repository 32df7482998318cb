// Stand-in for what the host's zoned entities (Holiday, Region, BusinessWeek) share: the zones they apply to.
package entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class ZonedBean extends KeyableBean {
  /** Codes of the zones that the entity applies to; a row added but never filled is null. */
  private final List<String> zones = new ArrayList<>();

  public List<String> getZones() {
    return zones;
  }

  public void removeNullZones() {
    zones.removeIf(Objects::isNull);
  }
}
