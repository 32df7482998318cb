// Stand-in for the host's options of a planned shutdown: the message shown to users, when, and whether batch processes are ended.
package gw.api.system.server;

import gw.api.locale.DisplayKey;
import gw.api.util.DateUtil;

import java.util.Date;

public class ShutdownOptions {
  /** Chosen in place of a display key when the message is the text typed in. */
  public static final String NON_DISPLAY_KEY_MESSAGE = "NonDisplayKeyMessage";

  private final String messageDisplayKey;
  private final String message;
  private final Date shutdownTime;
  private final boolean terminateBatchProcesses;

  /** Immediate shuts down now rather than at the time given. */
  public ShutdownOptions(String messageDisplayKey, String message, Date shutdownTime, boolean immediate,
      boolean terminateBatchProcesses) {
    this.messageDisplayKey = messageDisplayKey;
    this.message = message;
    this.shutdownTime = immediate ? DateUtil.currentDate() : shutdownTime;
    this.terminateBatchProcesses = terminateBatchProcesses;
  }

  /** The text of the display key, or the text typed in when there is none. */
  public String getMessage() {
    return messageDisplayKey == null || messageDisplayKey.equals(NON_DISPLAY_KEY_MESSAGE) ? message : DisplayKey.get(messageDisplayKey);
  }

  public Date getShutdownTime() {
    return shutdownTime;
  }

  public boolean isTerminateBatchProcesses() {
    return terminateBatchProcesses;
  }
}
