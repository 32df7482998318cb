// Stand-in for the host's boolean configuration parameter.
package gw.api.system;

public class BooleanParameterKey extends ParameterKey<Boolean> {
  public BooleanParameterKey(String name, Boolean defaultValue) {
    super(name, defaultValue);
  }
}
