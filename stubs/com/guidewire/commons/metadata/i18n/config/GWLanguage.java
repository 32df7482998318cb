// Stand-in for the host's configured language: named by its code, as LanguageType is.
package com.guidewire.commons.metadata.i18n.config;

public class GWLanguage {
  private final String code;

  public GWLanguage(String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof GWLanguage && ((GWLanguage) o).code.equals(code);
  }

  @Override
  public int hashCode() {
    return code.hashCode();
  }

  @Override
  public String toString() {
    return code;
  }
}
