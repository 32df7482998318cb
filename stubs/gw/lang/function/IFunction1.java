// Stand-in for the host's one-argument function.
package gw.lang.function;

public interface IFunction1 {
  Object invoke(Object arg);
}
