/*
 * Calendar enhancement holder whose only code runs the runtime bootstrap when the class loads.
 */
package gw.util;

import java.util.Calendar;

import manifold.internal.runtime.Bootstrap;

public class GWBaseCalendarEnhancement {
  private static Calendar ENHANCED$TYPE;

  static {
    Bootstrap.init();
  }
}
