// Stand-in for the host's UpgradeTableRegistry entity: a table that an upgrade registered.
package entity;

public class UpgradeTableRegistry extends UpgradeChild {
}
