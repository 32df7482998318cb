// Stand-in for the host's runtime of a switch case test: the same equality as ==.
package gw.internal.gosu.ir.transform.statement;

import gw.internal.gosu.parser.BeanAccess;

public class SwitchStatementTransformer {
  public static boolean areEqual(Object value, Object caseValue) {
    return BeanAccess.areValuesEqual(value, caseValue);
  }
}
