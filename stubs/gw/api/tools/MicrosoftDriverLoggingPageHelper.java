// Stand-in for the host's JDBC driver logging page helper: sets the driver's java.util.logging logger of this JVM.
package gw.api.tools;

import gw.api.system.server.DatabaseTypeUtil;

import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.XMLFormatter;

public class MicrosoftDriverLoggingPageHelper {
  /** The logger that the vendor's JDBC driver logs to, held so that its settings stay. */
  private static final String DRIVER_LOGGER = "com.microsoft.sqlserver.jdbc";
  private static final Logger LOGGER = Logger.getLogger(DRIVER_LOGGER);

  private String loggingLevel = Level.OFF.getName();
  private String formatter = SimpleFormatter.class.getSimpleName();
  private String logFileLocation;

  public static boolean supportsMicrosoftDriverLogging() {
    return DatabaseTypeUtil.isSqlServer();
  }

  public String[] getAvailableLoggingLevels() {
    Level[] levels = {Level.OFF, Level.SEVERE, Level.WARNING, Level.INFO, Level.CONFIG, Level.FINE, Level.FINER, Level.FINEST, Level.ALL};
    String[] names = new String[levels.length];
    for (int i = 0; i < levels.length; i++) {
      names[i] = levels[i].getName();
    }
    return names;
  }

  public String[] getAvailableLoggingFormatters() {
    return new String[]{SimpleFormatter.class.getSimpleName(), XMLFormatter.class.getSimpleName()};
  }

  public String getLoggingLevel() {
    return loggingLevel;
  }

  public void setLoggingLevel(String loggingLevel) {
    this.loggingLevel = loggingLevel;
  }

  public String getFormatter() {
    return formatter;
  }

  public void setFormatter(String formatter) {
    this.formatter = formatter;
  }

  /** The file that the driver's log goes to; none keeps the logger's handlers. */
  public String getLogFileLocation() {
    return logFileLocation;
  }

  public void setLogFileLocation(String logFileLocation) {
    this.logFileLocation = logFileLocation;
  }

  /** Sets the driver logger's level and, with a file, replaces its handlers by one writing there; the lines say what was done. */
  public String[] setMicrosoftJdbcDriverLogging() {
    Logger logger = LOGGER;
    try {
      Level level = Level.parse(loggingLevel);
      if (logFileLocation == null || logFileLocation.isEmpty()) {
        logger.setLevel(level);
        return new String[]{"Logger " + DRIVER_LOGGER + " level set to " + level};
      }
      FileHandler handler = new FileHandler(logFileLocation, true);
      handler.setFormatter(XMLFormatter.class.getSimpleName().equals(formatter) ? new XMLFormatter() : (Formatter) new SimpleFormatter());
      handler.setLevel(level);
      for (Handler old : logger.getHandlers()) {
        logger.removeHandler(old);
        old.close();
      }
      logger.addHandler(handler);
      logger.setLevel(level);
      return new String[]{"Logger " + DRIVER_LOGGER + " level set to " + level,
          "Logging to " + logFileLocation + " with " + handler.getFormatter().getClass().getSimpleName()};
    } catch (Exception e) {
      return new String[]{"Cannot set driver logging: " + e.getMessage()};
    }
  }
}
