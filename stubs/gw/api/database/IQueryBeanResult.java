// Stand-in for the host's query result: the stored beans that a query found, in order.
package gw.api.database;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IQueryBeanResult<T> implements Iterable<T> {
  private final List<T> rows;

  public IQueryBeanResult(List<T> rows) {
    this.rows = new ArrayList<>(rows);
  }

  public Iterator<T> iterator() {
    return rows.iterator();
  }
}
