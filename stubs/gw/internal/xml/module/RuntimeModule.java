// Stand-in for the host's XML module loaded at run time: its name, dependencies and schema resources.
package gw.internal.xml.module;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

public abstract class RuntimeModule implements XmlModule {
  private final String name;
  private final List<XmlModule> dependencies;
  private final List<RuntimeResource> resources = new ArrayList<>();

  /** A schema resource: its name in the module, its path on the class path and its parsed content. */
  public record RuntimeResource(String name, String path, Document schema) {
  }

  /** The class loader and namespaces place the module in the host's XML type system; this stand-in keeps neither. */
  protected RuntimeModule(String name, ClassLoader classLoader, List<XmlModule> dependencies, Map<String, String> namespaces) {
    this.name = name;
    this.dependencies = List.copyOf(dependencies);
  }

  /** Pairs of strings, key then value, as a map. */
  protected static Map<String, String> makeStringStringMap(String[] keysAndValues) {
    Map<String, String> map = new LinkedHashMap<>();
    for (int i = 0; i < keysAndValues.length; i += 2) {
      map.put(keysAndValues[i], keysAndValues[i + 1]);
    }
    return map;
  }

  protected void addRuntimeResource(String name, String path, Document schema) {
    resources.add(new RuntimeResource(name, path, schema));
  }

  public String getName() {
    return name;
  }

  public List<XmlModule> getDependencies() {
    return dependencies;
  }

  public List<RuntimeResource> getRuntimeResources() {
    return List.copyOf(resources);
  }
}
