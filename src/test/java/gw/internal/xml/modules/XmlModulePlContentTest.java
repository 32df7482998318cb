/*
 * Checks the pl-content XML module. It must name itself, depend on the pl module alone and expose
 * eleven runtime resources. The first resource is a document whose root element is "schema". Each
 * of the other ten is a WSDL resource whose name and whose root "name" attribute both come from
 * its file name.
 */
package gw.internal.xml.modules;

import static org.junit.jupiter.api.Assertions.assertEquals;

import gw.internal.xml.module.RuntimeModule.RuntimeResource;

import java.util.List;

import org.junit.jupiter.api.Test;

class XmlModulePlContentTest {
  @Test
  void plContentDependsOnPlAndLoadsItsSchemasFromTheClassPath() {
    XmlModule_pl_content module = XmlModule_pl_content.INSTANCE;
    assertEquals("pl-content", module.getName());
    assertEquals(List.of(XmlModule_pl.INSTANCE), module.getDependencies());
    assertEquals("pl", XmlModule_pl.INSTANCE.getName());
    List<RuntimeResource> resources = module.getRuntimeResources();
    assertEquals(11, resources.size());
    assertEquals("schema", resources.get(0).schema().getDocumentElement().getLocalName());
    for (RuntimeResource resource : resources.subList(1, 11)) {
      // Takes the last path segment and drops ".wsdl", so a path ending "/Example.wsdl" gives
      // "Example", and the resource name must then be "wsi.local.gw.wsi.pl.example".
      String file = resource.path().substring(resource.path().lastIndexOf('/') + 1).replace(".wsdl", "");
      assertEquals("wsi.local.gw.wsi.pl." + file.toLowerCase(), resource.name());
      assertEquals(file, resource.schema().getDocumentElement().getAttribute("name"));
    }
  }
}
