// Stand-in for the host's about popup template: writes the application name and version, each escaped.
package gw.web;

import gw.api.extension.AboutPopupWriter;
import gw.lang.parser.template.StringEscaper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;

public class AboutPopup {
  /** The template's output goes to writer; out is its writer parameter, passed on by callers as the same writer. */
  public static void render(Writer writer, StringEscaper escaper, Writer out, AboutPopupWriter.Info info) {
    try {
      writer.write(escaper.escape(info.getApplicationName()) + " " + escaper.escape(info.getVersion()));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
