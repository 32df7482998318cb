// Stand-in for the host's base of a three-argument block that returns nothing.
package gw.lang.function;

public abstract class Procedure3 implements IBlock {
  public abstract void invoke(Object arg0, Object arg1, Object arg2);

  public Object invokeWithArgs(Object... args) {
    invoke(args[0], args[1], args[2]);
    return null;
  }
}
