// Stand-in for the host's web file: a file uploaded from or sent to the browser, its name and content.
package gw.api.web;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class WebFile {
  private final String name;
  private final byte[] content;

  public WebFile(String name, byte[] content) {
    this.name = name;
    this.content = content.clone();
  }

  public String getName() {
    return name;
  }

  public InputStream getInputStream() {
    return new ByteArrayInputStream(content);
  }
}
