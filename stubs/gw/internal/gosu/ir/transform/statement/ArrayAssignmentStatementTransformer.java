// Stand-in for the host's runtime of an array element assignment.
package gw.internal.gosu.ir.transform.statement;

import java.lang.reflect.Array;

public class ArrayAssignmentStatementTransformer {
  public static void setArrayElement(Object array, int index, Object value) {
    Array.set(array, index, value);
  }
}
