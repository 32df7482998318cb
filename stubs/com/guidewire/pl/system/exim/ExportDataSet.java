// Stand-in for the host's export data set: a named set of entity types whose stored rows export together.
package com.guidewire.pl.system.exim;

import entity.KeyableBean;

import gw.pl.persistence.core.BeanStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExportDataSet {
  private static final List<ExportDataSet> AVAILABLE = new CopyOnWriteArrayList<>();

  private final String displayName;
  private final List<Class<? extends KeyableBean>> entityTypes;

  @SafeVarargs
  public ExportDataSet(String displayName, Class<? extends KeyableBean>... entityTypes) {
    this.displayName = displayName;
    this.entityTypes = List.of(entityTypes);
  }

  /** The sets that the server offers for export, in order; the start or a test adds to it and clears it. */
  public static List<ExportDataSet> getAvailable() {
    return AVAILABLE;
  }

  public String getDisplayName() {
    return displayName;
  }

  /** The stored rows of the set's entity types, type by type. */
  public List<KeyableBean> getRows() {
    List<KeyableBean> rows = new ArrayList<>();
    for (Class<? extends KeyableBean> type : entityTypes) {
      rows.addAll(BeanStore.rows(type));
    }
    return rows;
  }
}
