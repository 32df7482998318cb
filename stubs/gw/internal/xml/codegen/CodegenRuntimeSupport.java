// Stand-in for the host's support of generated XML classes: loads a schema resource from the class path.
package gw.internal.xml.codegen;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

public class CodegenRuntimeSupport {
  /** The resource at that path of the owner's class loader, parsed; throws when it is missing or not well-formed. */
  public static Document loadSchema(Class<?> owner, String path) {
    try (InputStream in = owner.getClassLoader().getResourceAsStream(path)) {
      if (in == null) {
        throw new IllegalStateException("No schema resource " + path);
      }
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      return factory.newDocumentBuilder().parse(in);
    } catch (IOException | ParserConfigurationException | SAXException e) {
      throw new IllegalStateException("Cannot load schema resource " + path, e);
    }
  }
}
