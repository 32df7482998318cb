// Stand-in for the host's XML module: a named group of schemas.
package gw.internal.xml.module;

public interface XmlModule {
  String getName();
}
