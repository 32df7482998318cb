// Stand-in for the host's extension point that binds an implementation to each extension interface.
package gw.api.extension;

public interface ExtensionInterfacesMapper {
  void bindImplementations(ExtensionInterfacesConfig extensionInterfacesConfig);
}
