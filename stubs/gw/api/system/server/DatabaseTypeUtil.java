// Stand-in for the host's database configuration: the type of the configured database, a setting ("h2" unless set).
package gw.api.system.server;

public class DatabaseTypeUtil {
  private static volatile String databaseType = "h2";

  /** Set by the start or a test, as the server's database configuration would: "h2", "oracle", "sqlserver". */
  public static void setDatabaseType(String type) {
    databaseType = type;
  }

  public static boolean isSqlServer() {
    return "sqlserver".equalsIgnoreCase(databaseType);
  }
}
