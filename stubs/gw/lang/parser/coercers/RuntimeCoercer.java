// Stand-in for the host's coercer chosen when a value's type is known only at run time.
package gw.lang.parser.coercers;

public class RuntimeCoercer {
  private static final RuntimeCoercer INSTANCE = new RuntimeCoercer();

  public static RuntimeCoercer instance() {
    return INSTANCE;
  }
}
