// Stand-in for the host's coercer chosen at run time by the value's type.
package gw.lang.parser.coercers;

public class RuntimeCoercer {
  private static final RuntimeCoercer INSTANCE = new RuntimeCoercer();

  public static RuntimeCoercer instance() {
    return INSTANCE;
  }
}
