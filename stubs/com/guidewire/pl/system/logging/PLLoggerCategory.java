// Stand-in for the host's logger categories: each a named JDK logger.
package com.guidewire.pl.system.logging;

import java.util.logging.Logger;

public class PLLoggerCategory {
  public static final PLLoggerCategory GLOBALIZATION_UTILS = new PLLoggerCategory("GlobalizationUtils");

  private final Logger logger;

  private PLLoggerCategory(String name) {
    logger = Logger.getLogger(name);
  }

  public void warn(String message) {
    logger.warning(message);
  }
}
