// Stand-in for the host's base of a two-argument block.
package gw.lang.function;

public abstract class Function2 implements IBlock {
  public abstract Object invoke(Object arg0, Object arg1);

  public Object invokeWithArgs(Object... args) {
    return invoke(args[0], args[1]);
  }
}
