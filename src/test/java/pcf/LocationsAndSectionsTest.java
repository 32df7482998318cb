/*
 * Checks that each entry point of the BatchProcessInfo location makes it the current location and
 * records its arguments, and that sections pass their variables on to their widgets when entered
 * and again when refreshed. The current location is shared state, so it is reset after each test.
 */
package pcf;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pcf.PageTestSupport.resetPageState;

import com.guidewire.pl.web.codegen.LocationBase;
import com.guidewire.pl.web.codegen.SectionBase;
import com.guidewire.pl.web.config.SectionWidget;

import java.util.function.Consumer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import pcf.api.Location;

import typekey.BatchProcessType;

class LocationsAndSectionsTest {
  private static final BatchProcessType[] PROCESSES = {BatchProcessType.TC_WORKITEMSETPURGE};
  /**
   * The expected variables, both on entry and on refresh, for sections that take no parameters.
   */
  private static final Object[] NONE = {};

  @AfterEach
  void leave() {
    resetPageState();
  }

  /**
   * An entry counts only if the location is a BatchProcessInfo, is now the current location, and
   * holds exactly the given arguments.
   */
  private static void assertEntered(Location location, Object... args) {
    assertInstanceOf(BatchProcessInfo.class, location);
    assertSame(location, LocationBase.getCurrent());
    assertArrayEquals(args, ((LocationBase) location).getArguments());
  }

  @Test
  void batchProcessInfoBecomesCurrentWithItsArguments() {
    assertEntered(BatchProcessInfo.createDestination().go());
    // The cast makes varargs pass PROCESSES as one argument rather than spreading its elements,
    // matching the single processes parameter.
    assertEntered(BatchProcessInfo.createDestination(PROCESSES).go(), (Object) PROCESSES);
    assertEntered(BatchProcessInfo.go());
    assertEntered(BatchProcessInfo.go(PROCESSES), (Object) PROCESSES);
    // A null array is still the one argument of the processes form.
    assertEntered(BatchProcessInfo.go(null), (Object) null);
    assertEntered(BatchProcessInfo.goInMain(PROCESSES), (Object) PROCESSES);
    assertEntered(BatchProcessInfo.push());
    assertEntered(BatchProcessInfo.drilldown(PROCESSES), (Object) PROCESSES);
    assertEntered(BatchProcessInfo.printPage());
  }

  /**
   * onEnter must set the entry variables without marking the widget refreshed. Only the refresh
   * call afterwards replaces the variables and sets the flag, so the order of the two calls is
   * part of what is checked.
   */
  private static <S extends SectionBase> void assertSetsVariables(S section, Consumer<S> onEnter, Consumer<S> refresh,
      Object[] entered, Object[] refreshed) {
    onEnter.accept(section);
    SectionWidget widget = SectionBase.__widgetOf(section, section.getClass(), SectionWidget.class);
    assertArrayEquals(entered, widget.getVariables());
    assertFalse(widget.isRefreshed());
    refresh.accept(section);
    assertArrayEquals(refreshed, widget.getVariables());
    assertTrue(widget.isRefreshed());
  }

  @Test
  void sectionsSetTheirWidgetsVariables() {
    // The batch process screen takes the processes on entry, and refreshing it with null replaces
    // its single variable with null. Each Blank section has no variables at either step.
    assertSetsVariables(new BatchProcessScreen(), s -> s.onEnter(PROCESSES), s -> s.refreshVariables(null),
        new Object[]{PROCESSES}, new Object[]{null});
    assertSetsVariables(new BlankScreen(), BlankScreen::onEnter, BlankScreen::refreshVariables, NONE, NONE);
    assertSetsVariables(new BlankTabBar(), BlankTabBar::onEnter, BlankTabBar::refreshVariables, NONE, NONE);
    assertSetsVariables(new BlankInfoBar(), BlankInfoBar::onEnter, BlankInfoBar::refreshVariables, NONE, NONE);
    assertSetsVariables(new BlankMenuActions(), BlankMenuActions::onEnter, BlankMenuActions::refreshVariables, NONE, NONE);
    assertSetsVariables(new BlankMenuLinks(), BlankMenuLinks::onEnter, BlankMenuLinks::refreshVariables, NONE, NONE);
    assertSetsVariables(new BlankAcceleratedMenuActions(), BlankAcceleratedMenuActions::onEnter,
        BlankAcceleratedMenuActions::refreshVariables, NONE, NONE);
    assertSetsVariables(new BlankNewContactPickerMenuItemSet(), BlankNewContactPickerMenuItemSet::onEnter,
        BlankNewContactPickerMenuItemSet::refreshVariables, NONE, NONE);
  }
}
