// Stand-in for the host's MBeans page data: the beans registered with the JVM's platform MBean server.
package gw.api.tools;

import gw.plugin.management.GWMBean;

import java.lang.management.ManagementFactory;

public class MBeansData {
  /** The registered beans of that domain, or of every domain for an empty or null category, by name. */
  public GWMBean[] getAllBeans(String category) {
    return ManagementFactory.getPlatformMBeanServer().queryNames(null, null).stream()
        .filter(name -> category == null || category.isEmpty() || name.getDomain().equals(category))
        .sorted().map(GWMBean::new).toArray(GWMBean[]::new);
  }
}
