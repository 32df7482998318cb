// Stand-in for the host's string helpers: date and time text, handed on to the coercion manager.
package gw.api.util;

import gw.config.CommonServices;

import java.util.Date;

public class StringUtil {
  public static String formatDate(Date date, String style) {
    return CommonServices.getCoercionManager().formatDate(date, style);
  }

  public static String formatTime(Date date, String style) {
    return CommonServices.getCoercionManager().formatTime(date, style);
  }
}
