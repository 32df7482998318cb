// Stand-in for the host's relational operator of a query restriction.
package gw.api.database;

import java.util.function.IntPredicate;

public enum Relop {
  /**
   * Only LessThan exists in this stub, unlike the host's Relop, which also has Equals and others.
   */
  LessThan(order -> order < 0);

  private final IntPredicate byOrder;

  Relop(IntPredicate byOrder) {
    this.byOrder = byOrder;
  }

  /** Whether the column value stands in this relation to the value; a null on either side never does, as in SQL. */
  @SuppressWarnings("unchecked")
  public boolean holds(Object columnValue, Object value) {
    return columnValue != null && value != null && byOrder.test(((Comparable<Object>) columnValue).compareTo(value));
  }
}
