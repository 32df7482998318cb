// Stand-in for the host's bulk delete: removes the stored rows of one entity type that match every restriction of its query.
package com.guidewire.pl.system.database.query;

import entity.KeyableBean;

import gw.api.database.ISimpleQueryBuilder;
import gw.entity.IEntityType;
import gw.pl.persistence.core.BeanStore;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class DeleteBuilder {
  private final IEntityType entityType;
  private final List<Predicate<KeyableBean>> restrictions = new ArrayList<>();

  public DeleteBuilder(IEntityType entityType) {
    this.entityType = entityType;
  }

  public ISimpleQueryBuilder getQuery() {
    return (column, op, value) -> restrictions.add(bean -> op.holds(column.getValue(bean), value));
  }

  /** Deletes the matching rows from the bean store; returns how many. */
  public int execute() {
    return BeanStore.delete(entityType.getBackingClass(), bean -> restrictions.stream().allMatch(r -> r.test(bean)));
  }
}
