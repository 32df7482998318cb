// Stand-in for the host's UpgradeRowCount entity: the row count of a table that an upgrade recorded.
package entity;

public class UpgradeRowCount extends UpgradeChild {
}
