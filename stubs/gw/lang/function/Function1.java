// Stand-in for the host's base of a one-argument block.
package gw.lang.function;

public abstract class Function1 implements IFunction1, IBlock {
  public Object invokeWithArgs(Object... args) {
    return invoke(args[0]);
  }
}
