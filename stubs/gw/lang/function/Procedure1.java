// Stand-in for the host's base of a one-argument block that returns nothing.
package gw.lang.function;

public abstract class Procedure1 {
  public abstract void invoke(Object arg);
}
