// Stand-in for the host's function of no arguments.
package gw.lang.function;

public interface IFunction0<R> {
  R invoke();
}
