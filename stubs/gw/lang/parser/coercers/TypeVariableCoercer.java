// Stand-in for the host's coercer of a value to the type bound to a type variable.
package gw.lang.parser.coercers;

public class TypeVariableCoercer {
  private static final TypeVariableCoercer INSTANCE = new TypeVariableCoercer();

  public static TypeVariableCoercer instance() {
    return INSTANCE;
  }
}
