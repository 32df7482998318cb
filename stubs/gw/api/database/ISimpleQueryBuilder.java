// Stand-in for the host's query restrictions: each compare narrows the rows that the query matches.
package gw.api.database;

import gw.entity.IColumnPropertyInfo;

public interface ISimpleQueryBuilder {
  void compare(IColumnPropertyInfo column, Relop op, Object value);
}
