/*
 * Formats a BigDecimal for display with the current locale's number format, chosen according to
 * the value's scale.
 */
package gw.util;

import com.guidewire.commons.metadata.i18n.config.GWNumberFormat;

import gw.api.util.LocaleUtil;

import java.math.BigDecimal;

import manifold.internal.runtime.Bootstrap;

public class GWBaseBigDecimalEnhancement {
  private static BigDecimal ENHANCED$TYPE;

  static {
    Bootstrap.init();
  }

  public static String getDisplayValue(BigDecimal value) {
    String result;
    // A null value yields null rather than formatted text.
    if (value != null) {
      GWNumberFormat numberFormat = LocaleUtil.getCurrentLocale().getNumberFormat(value.scale());
      result = ((numberFormat == null ? null : numberFormat.getJavaNumberFormat()).format(value));
    } else
      result = null;
    return result;
  }
}
