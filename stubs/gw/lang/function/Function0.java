// Stand-in for the host's base of a block of no arguments.
package gw.lang.function;

public abstract class Function0 implements IFunction0, IBlock {
  public Object invokeWithArgs(Object... args) {
    return invoke();
  }
}
