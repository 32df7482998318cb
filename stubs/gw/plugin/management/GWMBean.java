// Stand-in for the host's management bean: one bean registered with the JVM's platform MBean server.
package gw.plugin.management;

import javax.management.ObjectName;

public class GWMBean {
  private final ObjectName name;

  public GWMBean(ObjectName name) {
    this.name = name;
  }

  /** The bean's canonical object name, e.g. java.lang:type=Runtime. */
  public String getBeanName() {
    return name.getCanonicalName();
  }
}
