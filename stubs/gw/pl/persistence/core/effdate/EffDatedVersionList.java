// Stand-in for the host's version list: the versions of one effective-dated entity, named by its key.
package gw.pl.persistence.core.effdate;

public class EffDatedVersionList {
  private final EffDatedKey key;

  public EffDatedVersionList(EffDatedKey key) {
    this.key = key;
  }

  public EffDatedKey getKey() {
    return key;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof EffDatedVersionList && ((EffDatedVersionList) o).key.equals(key);
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }
}
