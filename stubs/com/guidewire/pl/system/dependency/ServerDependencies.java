// Stand-in for the host's registry of server services: here only the system configuration.
package com.guidewire.pl.system.dependency;

import com.guidewire.pl.system.server.config.manager.SystemConfiguration;

public class ServerDependencies {
  private static final SystemConfiguration SYSTEM_CONFIGURATION = new SystemConfiguration();

  public static SystemConfiguration getSystemConfiguration() {
    return SYSTEM_CONFIGURATION;
  }
}
