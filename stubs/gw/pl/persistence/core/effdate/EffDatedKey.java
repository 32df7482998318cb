// Stand-in for the host's key of an effective-dated entity: the fixed id that all its versions share.
package gw.pl.persistence.core.effdate;

import gw.pl.persistence.core.Key;

public final class EffDatedKey {
  private final Key fixedId;

  public EffDatedKey(Key fixedId) {
    this.fixedId = fixedId;
  }

  public Key getFixedId() {
    return fixedId;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof EffDatedKey && ((EffDatedKey) o).fixedId.equals(fixedId);
  }

  @Override
  public int hashCode() {
    return fixedId.hashCode();
  }
}
