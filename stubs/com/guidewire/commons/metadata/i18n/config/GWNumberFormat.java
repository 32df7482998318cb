// Stand-in for the host's configured number format: an ICU4J number format of a locale and scale.
package com.guidewire.commons.metadata.i18n.config;

import com.ibm.icu.text.NumberFormat;

import java.util.Locale;

public class GWNumberFormat {
  private final Locale locale;
  private final int scale;

  GWNumberFormat(Locale locale, int scale) {
    this.locale = locale;
    this.scale = scale;
  }

  public NumberFormat getJavaNumberFormat() {
    NumberFormat format = NumberFormat.getNumberInstance(locale);
    format.setMinimumFractionDigits(Math.max(scale, 0));
    format.setMaximumFractionDigits(Math.max(scale, 0));
    return format;
  }
}
