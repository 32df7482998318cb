/*
 * render writes three labelled div rows straight to the caller's Writer, in a fixed order: table,
 * check type, description. Each value goes through the escaper before it is written.
 */
package pcfc.expressions;

import gw.api.database.ConsistencyCheck;
import gw.api.web.template.TemplatePanelHelper;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.template.StringEscaper;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.Objects;

import manifold.internal.runtime.Bootstrap;

/**
 * Template panel 1 of the consistency checks page: the table, check type and description of the
 * selected check, each passed through the escaper; nothing with no check selected.
 */
public class ConsistencyChecks_TemplatePanel1 implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public static void render(Writer writer, StringEscaper escaper, ConsistencyCheck check, TemplatePanelHelper context) {
    // A null check returns before anything is written, so the writer receives nothing at all.
    if (check == null) {
      return;
    }
    try {
      writer.write("<div><b>Table:</b> ");
      // Objects.toString with "" as default means a null value is never handed to escape. For
      // example, a null description gives "<div><b>Description:</b> </div>".
      writer.write(escaper.escape(Objects.toString(check.getTableName(), "")));
      writer.write("</div>\n");
      writer.write("<div><b>Check type:</b> ");
      writer.write(escaper.escape(Objects.toString(check.getTypeCode(), "")));
      writer.write("</div>\n");
      writer.write("<div><b>Description:</b> ");
      writer.write(escaper.escape(Objects.toString(check.getDescription(), "")));
      writer.write("</div>\n");
    } catch (IOException e) {
      // Wrapping keeps render free of a throws clause. A failure part way through leaves the rows
      // already written in the writer.
      throw new UncheckedIOException(e);
    }
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
