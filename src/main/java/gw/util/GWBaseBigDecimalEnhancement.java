package gw.util;

import com.guidewire.commons.metadata.i18n.config.GWNumberFormat;
import com.ibm.icu.text.NumberFormat;

import gw.api.util.LocaleUtil;

import java.math.BigDecimal;

import manifold.internal.runtime.Bootstrap;

public class GWBaseBigDecimalEnhancement {
  private static BigDecimal ENHANCED$TYPE;

  static {
    Bootstrap.init();
  }

  /**
   * Formats using the current locale's format for this value's scale, so 1.50 and 1.5 may display
   * differently; null gives null.
   */
  public static String getDisplayValue(BigDecimal value) {
    String result;
    if (value != null) {
      BigDecimal bigDecimal = value;
      GWNumberFormat numberFormat = LocaleUtil.getCurrentLocale().getNumberFormat(bigDecimal.scale());
      result = ((numberFormat == null ? (NumberFormat) null : numberFormat.getJavaNumberFormat()).format(bigDecimal));
    } else
      result = (String) null;
    return result;
  }
}
