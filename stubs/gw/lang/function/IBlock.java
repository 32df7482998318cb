// Stand-in for the host's block (function literal), called with an argument array.
package gw.lang.function;

public interface IBlock {
  Object invokeWithArgs(Object... args);
}
