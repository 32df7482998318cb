// Stand-in base shared by the host's records that an upgrade keeps about itself (row counts, tables, storage): each belongs to one UpgradeInstance.
package entity;

public abstract class UpgradeChild extends KeyableBean {
  private UpgradeInstance upgradeInstance;

  public UpgradeInstance getUpgradeInstance() {
    return upgradeInstance;
  }

  public void setUpgradeInstance(UpgradeInstance upgradeInstance) {
    this.upgradeInstance = upgradeInstance;
  }
}
