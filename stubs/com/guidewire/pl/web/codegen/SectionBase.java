// Stand-in for the host's base of generated sections: finds the widget that shows a section.
package com.guidewire.pl.web.codegen;

import com.guidewire.pl.web.config.SectionWidget;

public abstract class SectionBase extends ScopeBase {
  public static final Class<SectionWidget> SECTION_WIDGET_CLASS = SectionWidget.class;

  /** The scope's widget of that section class, a new widgetClass instance on first use. */
  public static <W> W __widgetOf(ScopeBase scope, Class<?> sectionClass, Class<W> widgetClass) {
    return widgetClass.cast(scope.widgets.computeIfAbsent(sectionClass, c -> {
      try {
        return widgetClass.getDeclaredConstructor().newInstance();
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }));
  }
}
