// Stand-in for the host's base of generated scopes: holds the widget of each section in the scope.
package com.guidewire.pl.web.codegen;

import java.util.HashMap;
import java.util.Map;

public abstract class ScopeBase {
  /** The widget of each section class, made on first use. */
  final Map<Class<?>, Object> widgets = new HashMap<>();
}
