// Stand-in for the host's server mode: whether the server runs in development mode, a setting (off by default).
package gw.api.system.server;

public class ServerModeUtil {
  private static volatile boolean dev;

  public static boolean isDev() {
    return dev;
  }

  /** Set by the start or a test, as the server's configuration would. */
  public static void setDev(boolean dev) {
    ServerModeUtil.dev = dev;
  }
}
