// Stand-in for the host's system configuration: the values of the configuration parameters.
package com.guidewire.pl.system.server.config.manager;

import gw.api.system.ParameterKey;

public class SystemConfiguration {
  public Object getParameterValue(ParameterKey<?> key) {
    return key.getValue();
  }
}
