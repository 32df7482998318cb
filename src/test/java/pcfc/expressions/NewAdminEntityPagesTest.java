/*
 * Tests the pages that create a holiday, region, script parameter and business week by calling
 * each page's expression methods in the order the page would use them: the visit check, the
 * initial value, detail screen entry, the commit hook, and then commit and cancel navigation.
 * Three shared helpers check the permission gate, that the detail screen gets the new entity as
 * its first variable, and that commit and cancel each land on the list page. The business week
 * test also changes global configuration parameters and restores them before it ends. Shared page
 * state is cleared by resetPageState after each test.
 */
package pcfc.expressions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pcf.PageTestSupport.enter;
import static pcf.PageTestSupport.resetPageState;
import static pcf.PageTestSupport.signedInWith;
import static pcf.PageTestSupport.variablesOf;

import com.guidewire.pl.web.codegen.LocationBase;
import com.guidewire.pl.web.codegen.SectionBase;

import entity.BusinessWeek;
import entity.User;

import gw.api.system.PLConfigParameters;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import pcf.BusinessWeekDetailScreen;
import pcf.BusinessWeekPage;
import pcf.HolidayDetailScreen;
import pcf.Holidays;
import pcf.HolidaysPage;
import pcf.NewBusinessWeek;
import pcf.NewHoliday;
import pcf.NewRegion;
import pcf.NewScriptParameter;
import pcf.RegionDetailScreen;
import pcf.Regions;
import pcf.RegionsPage;
import pcf.ScriptParameterDetailScreen;
import pcf.ScriptParametersPage;
import pcf.api.Destination;
import pcf.api.Location;

import pcfc.expressions.NewBusinessWeekExpressions.NewBusinessWeekExpressionsImpl;
import pcfc.expressions.NewHolidayExpressions.NewHolidayExpressionsImpl;
import pcfc.expressions.NewRegionExpressions.NewRegionExpressionsImpl;
import pcfc.expressions.NewScriptParameterExpressions.NewScriptParameterExpressionsImpl;

import typekey.Weekdays;

class NewAdminEntityPagesTest {
  @AfterEach
  void reset() {
    // JUnit runs this after each test whether it passes or fails, so a test that stops at a failed
    // assertion still has its sign-in and entered location cleared.
    resetPageState();
  }

  /** canVisit is false with none or another page's permission, true with the page's own. */
  private static void assertVisitNeeds(String permission, Supplier<Boolean> canVisit) {
    // This runs before the test signs anyone in, so it checks the gate with no user at all.
    assertFalse(canVisit.get());
    // The signed-in user gets a create permission for a different page so the check cannot pass by
    // accident: a Holiday permission signs in with Region.create, and any other permission, such
    // as BusinessWeek.create, signs in with Holiday.create.
    User user = signedInWith(permission.startsWith("Holiday") ? "Region.create" : "Holiday.create");
    assertFalse(canVisit.get());
    // The grant goes to the user object returned by signedInWith, so canVisit must see it without
    // a new sign-in.
    user.grantPermission(permission);
    assertTrue(canVisit.get());
  }

  /**
   * Runs the page's def_onEnter on a fresh screen and uses assertSame, so the screen must hold the
   * very same entity object, not an equal copy.
   */
  private static <S extends SectionBase> void assertScreenShows(Object entity, S screen, Consumer<S> onEnter) {
    onEnter.accept(screen);
    assertSame(entity, variablesOf(screen)[0]);
  }

  /** The commit and cancel actions and their destinations each enter a new list page. */
  private static void assertReturnsTo(Class<?> list, Consumer<Location> afterCommit, Runnable afterCancel,
      Destination cancelDest, Class<?> parentPage, Destination parent) {
    // The commit hook receives the location current before it runs, and the location it leaves
    // behind is kept so the cancel check can compare against it.
    afterCommit.accept(LocationBase.getCurrent());
    Location committed = LocationBase.getCurrent();
    assertInstanceOf(list, committed);
    afterCancel.run();
    assertInstanceOf(list, LocationBase.getCurrent());
    // assertNotSame proves that cancel enters a new list page instead of leaving the one commit
    // entered.
    assertNotSame(committed, LocationBase.getCurrent());
    // The cancel destination and the parent are checked by calling go() and testing the type of
    // the location it returns.
    assertInstanceOf(list, cancelDest.go());
    assertInstanceOf(parentPage, parent.go());
  }

  @Test
  void newHolidayCreatesAHoliday() {
    assertVisitNeeds("Holiday.create", NewHolidayExpressionsImpl::canVisit_7);
    NewHolidayExpressionsImpl page = new NewHolidayExpressionsImpl(enter(new NewHoliday()));
    // enter's location must be what the page reports as current.
    assertInstanceOf(NewHoliday.class, page.getCurrentLocation());
    // The initial value is stored through the setter first, because each later step reads the
    // holiday back through getHoliday.
    page.setHoliday(page.initialValue_0());
    assertScreenShows(page.getHoliday(), new HolidayDetailScreen(), page::def_onEnter_1);
    // Arrays.asList is used because List.of rejects nulls; the zones start empty, so the list
    // becomes [null, "north", null] and the commit hook must leave only ["north"].
    page.getHoliday().getZones().addAll(Arrays.asList(null, "north", null));
    page.beforeCommit_6(null);
    assertEquals(List.of("north"), page.getHoliday().getZones());
    assertReturnsTo(Holidays.class, page::afterCommit_5, page::afterCancel_3, page.afterCancel_dest_4(),
        HolidaysPage.class, NewHolidayExpressionsImpl.parent_8());
  }

  @Test
  void newRegionCreatesARegion() {
    assertVisitNeeds("Region.create", NewRegionExpressionsImpl::canVisit_7);
    NewRegionExpressionsImpl page = new NewRegionExpressionsImpl(enter(new NewRegion()));
    page.setRegion(page.initialValue_0());
    assertScreenShows(page.getRegion(), new RegionDetailScreen(), page::def_onEnter_1);
    // Here the null comes last: ["west", null] becomes ["west"] after the commit hook.
    page.getRegion().getZones().addAll(Arrays.asList("west", null));
    page.beforeCommit_6(null);
    assertEquals(List.of("west"), page.getRegion().getZones());
    assertReturnsTo(Regions.class, page::afterCommit_5, page::afterCancel_3, page.afterCancel_dest_4(),
        RegionsPage.class, NewRegionExpressionsImpl.parent_8());
  }

  @Test
  void newScriptParameterCreatesAScriptParameter() {
    assertVisitNeeds("ScriptParameter.create", NewScriptParameterExpressionsImpl::canVisit_6);
    NewScriptParameterExpressionsImpl page = new NewScriptParameterExpressionsImpl(enter(new NewScriptParameter()));
    page.setScriptParameter(page.initialValue_0());
    assertScreenShows(page.getScriptParameter(), new ScriptParameterDetailScreen(), page::def_onEnter_1);
    // For script parameters, both the list page reached by commit and cancel and the parent page
    // are ScriptParametersPage, and there is no zone cleanup to check.
    assertReturnsTo(ScriptParametersPage.class, page::afterCommit_5, page::afterCancel_3, page.afterCancel_dest_4(),
        ScriptParametersPage.class, NewScriptParameterExpressionsImpl.parent_7());
  }

  @Test
  void newBusinessWeekStartsFromTheConfiguredWeek() {
    assertVisitNeeds("BusinessWeek.create", NewBusinessWeekExpressionsImpl::canVisit_7);
    NewBusinessWeekExpressionsImpl page = new NewBusinessWeekExpressionsImpl(enter(new NewBusinessWeek()));
    BusinessWeek week = page.initialValue_0();
    // With the configuration unchanged, the days listed Sunday to Saturday give a Monday to Friday
    // business week.
    assertEquals(List.of(false, true, true, true, true, true, false), Arrays.asList(week.getSundayBusinessDay(),
        week.getMondayBusinessDay(), week.getTuesdayBusinessDay(), week.getWednesdayBusinessDay(),
        week.getThursdayBusinessDay(), week.getFridayBusinessDay(), week.getSaturdayBusinessDay()));
    assertSame(Weekdays.TC_FRIDAY, week.getBusinessWeekEnd());
    // The demarcation and the day start and end times come from configuration parameters; only
    // Sunday's start and Wednesday's end are sampled here.
    assertEquals(PLConfigParameters.BusinessDayDemarcation.getValue(), week.getBusinessDayDemarcation());
    assertEquals(PLConfigParameters.BusinessDayStart.getValue(), week.getSundayBusinessStart());
    assertEquals(PLConfigParameters.BusinessDayEnd.getValue(), week.getWednesdayBusinessEnd());

    // The start time is saved so the finally block can put it back; the other two parameters are
    // restored to the defaults the assertions above have just shown, meaning Sunday is not a
    // business day and the week ends on Friday.
    Date start = PLConfigParameters.BusinessDayStart.getValue();
    try {
      PLConfigParameters.IsSundayBusinessDay.setValue(true);
      PLConfigParameters.BusinessWeekEnd.setValue("saturday");
      PLConfigParameters.BusinessDayStart.setValue(new Date(0));
      // The same page is asked again after the configuration changes, which shows initialValue_0
      // reads the parameters on each call.
      week = page.initialValue_0();
      assertTrue(week.getSundayBusinessDay());
      assertSame(Weekdays.TC_SATURDAY, week.getBusinessWeekEnd());
      // Monday's start is the epoch date set above, so the start parameter applies to weekdays
      // other than Sunday too.
      assertEquals(new Date(0), week.getMondayBusinessStart());
    } finally {
      PLConfigParameters.IsSundayBusinessDay.setValue(false);
      PLConfigParameters.BusinessWeekEnd.setValue("friday");
      PLConfigParameters.BusinessDayStart.setValue(start);
    }
    // The page keeps the week built under the changed configuration; restoring the parameters does
    // not alter this object.
    page.setbusinessWeek(week);
    assertScreenShows(week, new BusinessWeekDetailScreen(), page::def_onEnter_1);
    // A single null zone is added, and the commit hook leaves the list empty.
    week.getZones().add(null);
    page.beforeCommit_6(null);
    assertTrue(week.getZones().isEmpty());
    assertReturnsTo(BusinessWeekPage.class, page::afterCommit_5, page::afterCancel_3, page.afterCancel_dest_4(),
        BusinessWeekPage.class, NewBusinessWeekExpressionsImpl.parent_8());
  }
}
