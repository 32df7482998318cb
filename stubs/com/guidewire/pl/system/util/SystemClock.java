// Stand-in for the host's system clock: the JVM's clock.
package com.guidewire.pl.system.util;

import java.util.Date;

public class SystemClock {
  public Date getDateTime() {
    return new Date();
  }
}
