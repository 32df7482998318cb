// Stand-in for the host's UpgradeDBStorageSet entity: the database storage that an upgrade recorded, before or after it ran.
package entity;

public class UpgradeDBStorageSet extends UpgradeChild {
  private boolean afterUpgrade;

  public boolean isAfterUpgrade() {
    return afterUpgrade;
  }

  public void setAfterUpgrade(boolean afterUpgrade) {
    this.afterUpgrade = afterUpgrade;
  }
}
