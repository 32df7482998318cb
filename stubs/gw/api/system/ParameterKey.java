// Stand-in for the host's configuration parameter: a named key holding a value, set by the start or a test.
package gw.api.system;

public class ParameterKey<T> {
  private final String name;
  private volatile T value;

  public ParameterKey(String name, T defaultValue) {
    this.name = name;
    this.value = defaultValue;
  }

  public T getValue() {
    return value;
  }

  public void setValue(T value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return name;
  }
}
