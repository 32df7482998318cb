// Stand-in for the host's registry of platform services: here only the system clock.
package com.guidewire.pl.system.dependency;

import com.guidewire.pl.system.util.SystemClock;

public class PLDependencies {
  private static final SystemClock SYSTEM_CLOCK = new SystemClock();

  public static SystemClock getSystemClock() {
    return SYSTEM_CLOCK;
  }
}
