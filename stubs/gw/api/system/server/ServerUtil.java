// Stand-in for the host's server helpers: the system date and time.
package gw.api.system.server;

import com.guidewire.pl.system.dependency.PLDependencies;

import java.util.Date;

public class ServerUtil {
  public static Date systemDateTime() {
    return PLDependencies.getSystemClock().getDateTime();
  }
}
