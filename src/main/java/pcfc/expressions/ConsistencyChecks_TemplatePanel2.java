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

import manifold.internal.runtime.Bootstrap;

/**
 * Template panel 2 of the consistency checks page: the query that finds the rows the selected check
 * flags, passed through the escaper; nothing with no check selected.
 */
public class ConsistencyChecks_TemplatePanel2 implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public static void render(Writer writer, StringEscaper escaper, ConsistencyCheck check, TemplatePanelHelper context) {
    if (check == null) {
      return;
    }
    try {
      writer.write("<div><b>Query to identify the rows:</b> ");
      // String.valueOf turns a null query into the text null, which is then escaped and shown, not
      // an empty value.
      writer.write(escaper.escape(String.valueOf(check.getQueryToIdentifyRows())));
      writer.write("</div>\n");
    } catch (IOException e) {
      // Writer failures become unchecked because render declares no IOException.
      throw new UncheckedIOException(e);
    }
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
