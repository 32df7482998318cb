// Stand-in for the host's choice of the tables that a consistency check run covers.
package gw.api.database;

public enum ConsistCheckRunTableSelectType {
  ALL_TABLES, SPECIFY_TABLES, SPECIFY_TABLEGROUPS
}
