// Stand-in for the host's base of page expressions: a scope's variables and required values by name.
package gw.api.web;

import com.guidewire.pl.web.codegen.LocationBase;

import java.util.HashMap;
import java.util.Map;

import pcf.api.Location;

public class ScopeBaseClass {
  // Keyed by depth and name: a nested scope's expressions class extends its enclosing one's, so one
  // instance holds the values of every depth it reaches.
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, Object> requireValues = new HashMap<>();
  private final Map<Integer, Object> iteratedValues = new HashMap<>();
  private final Map<Integer, Object> currentSelections = new HashMap<>();

  /** The widget and depth place the scope in the host's page; the values are kept here. */
  public ScopeBaseClass(Object widget, int scopeDepth) {
  }

  public Object getVariableValue(String name, int depth) {
    return variables.get(depth + ":" + name);
  }

  public void setVariableValue(String name, int depth, Object value) {
    variables.put(depth + ":" + name, value);
  }

  public Object getRequireValue(String name, int depth) {
    return requireValues.get(depth + ":" + name);
  }

  public void setRequireValue(String name, int depth, Object value) {
    requireValues.put(depth + ":" + name, value);
  }

  /** The row that the iterator at that depth is on; the host (or a test) sets it for each row. */
  public Object getIteratedValue(int depth) {
    return iteratedValues.get(depth);
  }

  public void setIteratedValue(int depth, Object value) {
    iteratedValues.put(depth, value);
  }

  /** The row selected in the list-detail panel at that depth. */
  public Object getCurrentSelection(int depth) {
    return currentSelections.get(depth);
  }

  public void setCurrentSelection(int depth, Object value) {
    currentSelections.put(depth, value);
  }

  public Location getCurrentLocation() {
    return LocationBase.getCurrent();
  }
}
