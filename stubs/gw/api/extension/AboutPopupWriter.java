// Stand-in for the host's extension interface that writes the about popup.
package gw.api.extension;

import gw.lang.parser.template.StringEscaper;

import java.io.Writer;

public interface AboutPopupWriter {
  void write(Writer writer, StringEscaper escaper, Info info);

  /** What the about popup shows. */
  class Info {
    private final String applicationName;
    private final String version;

    public Info(String applicationName, String version) {
      this.applicationName = applicationName;
      this.version = version;
    }

    public String getApplicationName() {
      return applicationName;
    }

    public String getVersion() {
      return version;
    }
  }
}
