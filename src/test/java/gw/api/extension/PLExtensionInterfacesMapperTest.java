/*
 * Checks that binding the implementations registers an AboutPopupWriter whose output runs through
 * the supplied escaper.
 */
package gw.api.extension;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringWriter;

import org.junit.jupiter.api.Test;

class PLExtensionInterfacesMapperTest {
  @Test
  void boundAboutPopupWriterWritesTheEscapedInfo() {
    ExtensionInterfacesConfig config = new ExtensionInterfacesConfig();
    new PLExtensionInterfacesMapper().bindImplementations(config);
    StringWriter out = new StringWriter();
    // The lambda escapes only "&". The name and the version are written separated by one space.
    config.getImplementation(AboutPopupWriter.class)
        .write(out, text -> text.replace("&", "&amp;"), new AboutPopupWriter.Info("Claims & Billing", "10.2"));
    assertEquals("Claims &amp; Billing 10.2", out.toString());
  }
}
