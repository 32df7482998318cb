/*
 * Tests the server tools pages, including database parameters, data distribution reports, MBeans,
 * JProfiler, intentional logging and the two Microsoft SQL Server pages. Each test calls the
 * generated expression methods directly in the order a page would. Many results depend on static
 * helpers the tests set: server mode, database type, parameter sets, query store intervals and
 * logging markers. The after-each step puts these back to the state the tests start from: non-dev
 * mode, an H2 database type, global intentional logging off, and the driver logger with no level
 * or handlers.
 */
package pcfc.expressions;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pcf.PageTestSupport.enter;
import static pcf.PageTestSupport.resetPageState;
import static pcf.PageTestSupport.signedInWith;
import static pcf.PageTestSupport.variablesOf;

import com.guidewire.pl.web.codegen.LocationBase;

import entity.DatabaseDataDist;

import gw.api.database.DatabaseParameterSet;
import gw.api.system.server.DatabaseTypeUtil;
import gw.api.system.server.ServerModeUtil;
import gw.api.tools.DataDistDVHelper;
import gw.api.tools.DatabaseParametersHelper;
import gw.api.tools.IntentionalLoggingUI;
import gw.api.tools.MicrosoftDMVPageHelper;
import gw.api.tools.QueryStoreRuntimeStatsIntervalRow;
import gw.api.web.FileDownload;
import gw.pl.persistence.core.BeanStore;
import gw.plugin.management.GWMBean;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.slf4j.Marker;
import org.slf4j.helpers.BasicMarkerFactory;

import pcf.DatabaseParameters;
import pcf.DatabaseParametersLV;
import pcf.IntentionalLogging;
import pcf.JProfiler;
import pcf.MBean;
import pcf.MBeans;
import pcf.MBeansLV;
import pcf.MicrosoftDMVInfo;
import pcf.MicrosoftDriverLogging;
import pcf.ReportView;

class ServerToolsPagesTest {
  /**
   * LogManager keeps loggers only through weak references, so this static field keeps the driver's
   * logger, and any level set on it, alive for the checks and the reset.
   */
  private static final Logger DRIVER_LOGGER = Logger.getLogger("com.microsoft.sqlserver.jdbc");

  @AfterEach
  void reset() {
    resetPageState();
    ServerModeUtil.setDev(false);
    DatabaseTypeUtil.setDatabaseType("h2");
    DatabaseParametersHelper.setParameterSets();
    MicrosoftDMVPageHelper.setQueryStoreIntervals();
    new IntentionalLoggingUI().updateGlobalState(false);
    IntentionalLoggingUI.setAvailableMarkers();
    // A null level makes the logger inherit its parent's level again; each handler is removed and
    // then closed so that none keeps writing after the test.
    DRIVER_LOGGER.setLevel(null);
    for (Handler handler : DRIVER_LOGGER.getHandlers()) {
      DRIVER_LOGGER.removeHandler(handler);
      handler.close();
    }
  }

  @Test
  void databaseParametersShowsTheChosenSetAndDownloadsEverySet() {
    // The two sets differ in shape: Memory has two columns and two rows, and Locks has one column
    // and one row. The download checked at the end must cover both.
    DatabaseParameterSet memory = new DatabaseParameterSet("Memory", new String[]{"Name", "Value"}, new Object[][]{{"cache", 64}, {"pool", 8}});
    DatabaseParameterSet locks = new DatabaseParameterSet("Locks", new String[]{"Name"}, new Object[][]{{"timeout"}});
    DatabaseParametersHelper.setParameterSets(memory, locks);
    DatabaseParametersExpressions.ScreenExpressionsImpl screen = new DatabaseParametersExpressions.ScreenExpressionsImpl(enter(new DatabaseParameters()));
    screen.setParameterSets(screen.initialValue_0());
    // Before action_2 runs, initialValue_1 gives no names even though the sets are configured; the
    // names are read again after action_2.
    assertEquals(0, screen.initialValue_1().length);
    screen.action_2();
    screen.setParameterSetNames(screen.initialValue_1());
    // The names appear in the order the sets were given to the helper.
    assertArrayEquals(new String[]{"Memory", "Locks"}, (String[]) screen.valueRange_6());
    // Choosing Locks makes onEnter hand that exact set to the list view as its first variable.
    screen.defaultSetter_5("Locks");
    DatabaseParametersLV lv = new DatabaseParametersLV();
    screen.def_onEnter_10(lv);
    assertSame(locks, variablesOf(lv)[0]);
    // A name that matches no set leaves the list view's variable null after a refresh instead of
    // keeping the old set.
    screen.defaultSetter_5("Gone");
    screen.def_refreshVariables_11(lv);
    assertNull(variablesOf(lv)[0]);

    DatabaseParametersLVExpressions.IteratorEntry3ExpressionsImpl cell = new DatabaseParametersLVExpressions.IteratorEntry3ExpressionsImpl(new Object());
    cell.setParameterSet(memory);
    assertArrayEquals(new String[]{"Name", "Value"}, cell.value_2());
    // Starting from the Memory set, element 1 of both iterations leads to 8, the second cell of
    // the pool row.
    cell.setIteratedValue(1, cell.value_6()[1]);
    cell.setIteratedValue(2, cell.value_5()[1]);
    assertEquals(8, cell.value_3());

    // The download writes each set's name, then its tab-separated column names, then each row
    // tab-separated, with every line ending in a newline; for example, Locks gives
    // "Locks\nName\ntimeout\n".
    screen.action_3();
    assertEquals("DatabaseParameters.txt", FileDownload.getFileName());
    assertEquals("Memory\nName\tValue\ncache\t64\npool\t8\nLocks\nName\ntimeout\n", FileDownload.getContent());
  }

  @Test
  void dataDistsListsTheReportsAndShowsDevActionsOnlyInDevMode() {
    // The finished report has an end time and a public ID, while the running one has neither.
    DatabaseDataDist done = BeanStore.insert(new DatabaseDataDist());
    done.setPublicID("dd:1");
    done.setEndTime(new Date());
    DatabaseDataDist running = BeanStore.insert(new DatabaseDataDist());
    DataDistsLVExpressions.IteratorEntryExpressionsImpl row = new DataDistsLVExpressions.IteratorEntryExpressionsImpl(new Object());
    row.setPageHelper(new DataDistDVHelper());
    assertArrayEquals(new DatabaseDataDist[]{done, running}, row.value_23());
    // visible_0 and visible_8 are dev-only, so both are false until dev mode is switched on.
    assertFalse(row.visible_0() || row.visible_8());
    ServerModeUtil.setDev(true);
    assertTrue(row.visible_0() && row.visible_8());

    // For the report with no end time, visible_3 and visible_9 are false; for the finished report
    // they are true.
    row.setIteratedValue(1, running);
    assertFalse(row.visible_3() || row.visible_9());
    row.setIteratedValue(1, done);
    assertTrue(row.visible_3() && row.visible_9());
    row.action_6();
    assertInstanceOf(ReportView.class, LocationBase.getCurrent());
    // Opening the report passes the kind "DataDist" and the report's public ID to ReportView.
    assertArrayEquals(new Object[]{"DataDist", "dd:1"}, ((ReportView) LocationBase.getCurrent()).getArguments());
    row.action_4();
    // The file name is "DataDist_", then the public ID, then ".txt".
    assertEquals("DataDist_dd:1.txt", FileDownload.getFileName());
    // action_10 removes the finished report from the list, so only the running one remains.
    row.action_10();
    assertArrayEquals(new DatabaseDataDist[]{running}, row.value_23());
  }

  @Test
  void mbeansListsTheJvmBeansAndOpensOne() {
    // The visit check is false until a user holding User.ViewMBeans is signed in.
    assertFalse(MBeansExpressions.MBeansExpressionsImpl.canVisit_4(null));
    signedInWith("User.ViewMBeans");
    assertTrue(MBeansExpressions.MBeansExpressionsImpl.canVisit_4(null));
    MBeansExpressions.MBeansExpressionsImpl page = new MBeansExpressions.MBeansExpressionsImpl(enter(new MBeans()));
    page.setGWMBeansData(page.initialValue_0());
    MBeansLV lv = new MBeansLV();
    page.def_onEnter_2(lv);
    // The list view receives an empty category first and the bean data second.
    assertArrayEquals(new Object[]{"", page.getGWMBeansData()}, variablesOf(lv));

    MBeansLVExpressions.IteratorEntryExpressionsImpl row = new MBeansLVExpressions.IteratorEntryExpressionsImpl(new Object());
    // An empty category lists beans from every domain, including java.lang:type=Runtime and the
    // delegate bean that every JMX MBean server registers.
    row.setBeanCategory("");
    row.setGWMBeansData(page.getGWMBeansData());
    List<String> all = Arrays.stream(row.value_6()).map(GWMBean::getBeanName).toList();
    assertTrue(all.containsAll(List.of("java.lang:type=Runtime", "JMImplementation:type=MBeanServerDelegate")));
    // A category keeps only the beans whose name starts with that domain and a colon.
    row.setBeanCategory("java.lang");
    GWMBean[] javaLang = row.value_6();
    assertTrue(Arrays.stream(javaLang).allMatch(b -> b.getBeanName().startsWith("java.lang:")));
    GWMBean runtime = Arrays.stream(javaLang).filter(b -> b.getBeanName().equals("java.lang:type=Runtime")).findFirst().get();
    row.setIteratedValue(1, runtime);
    row.action_1();
    Object[] opened = ((MBean) LocationBase.getCurrent()).getArguments();
    // Opening a bean passes the category, the shared bean data and the bean's name to the MBean
    // page.
    assertArrayEquals(new Object[]{"java.lang", page.getGWMBeansData(), "java.lang:type=Runtime"}, opened);
  }

  @Test
  void jprofilerWithoutItsAgentSaysSoAndItsActionsReportIt() {
    assertFalse(JProfilerExpressions.JProfilerExpressionsImpl.canVisit_21(null));
    signedInWith("User.EditJProfiler");
    assertTrue(JProfilerExpressions.JProfilerExpressionsImpl.canVisit_21(null));
    JProfilerExpressions.JProfilerScreenExpressionsImpl screen = new JProfilerExpressions.JProfilerScreenExpressionsImpl(enter(new JProfiler()));
    // The agent is not loaded in the test JVM, so the notice is visible, the controls are
    // unavailable, and an action only sets the label to an error naming the command it tried.
    screen.setJProfilerAvailable(screen.initialValue_0());
    assertTrue(screen.visible_2());
    assertFalse(screen.available_3());
    screen.action_7();
    assertEquals("Cannot startcpu: the JProfiler agent is not loaded in this JVM.", screen.label_1());
  }

  @Test
  void intentionalLoggingSwitchesGloballyAndByMarker() {
    assertFalse(IntentionalLoggingExpressions.IntentionalLoggingExpressionsImpl.canVisit_24());
    BasicMarkerFactory markers = new BasicMarkerFactory();
    Marker sql = markers.getDetachedMarker("SQL");
    Marker cache = markers.getDetachedMarker("CACHE");
    // Detached markers are built without a factory registry, and the row lists them in the order
    // given.
    IntentionalLoggingUI.setAvailableMarkers(sql, cache);
    IntentionalLoggingExpressions.IteratorEntryExpressionsImpl row = new IntentionalLoggingExpressions.IteratorEntryExpressionsImpl(enter(new IntentionalLogging()));
    row.setIntentionalLoggingData(row.initialValue_0());
    row.setMarkers(row.initialValue_1());
    assertArrayEquals(new Marker[]{sql, cache}, row.value_23());
    row.setIteratedValue(1, sql);
    // The test re-runs initializeVariables_22 after every action before it checks availability or
    // the On/Off text.
    row.initializeVariables_22();
    // With global logging off, only the global switch-on is available, the marker reads Off, and
    // both marker switches are unavailable.
    assertTrue(row.available_2() && !row.available_4());
    assertEquals("Off", row.value_15());
    assertFalse(row.available_17() || row.available_19());

    // action_3 turns global logging on, which makes the marker's switch-on available.
    row.action_3();
    row.initializeVariables_22();
    assertTrue(!row.available_2() && row.available_4());
    assertTrue(row.available_17() && !row.available_19());
    // action_18 turns on the SQL marker only; the CACHE marker still sorts as Off.
    row.action_18();
    row.initializeVariables_22();
    assertEquals("On", row.value_15());
    assertTrue(!row.available_17() && row.available_19());
    assertEquals("Off", row.sortValue_7(cache));

    // After action_5 turns global logging off, the marker reads Off; turning global logging on
    // again and using action_20 also leaves it Off.
    row.action_5();
    row.initializeVariables_22();
    assertEquals("Off", row.value_15());
    row.action_3();
    row.action_20();
    row.initializeVariables_22();
    assertEquals("Off", row.value_15());
  }

  @Test
  void microsoftPagesAreUnsupportedUntilTheDatabaseIsThatVendors() throws Exception {
    // Under the H2 type set by the reset, neither Microsoft page can be visited.
    assertFalse(MicrosoftDMVInfoExpressions.MicrosoftDMVInfoExpressionsImpl.canVisit_38());
    assertFalse(MicrosoftDriverLoggingExpressions.MicrosoftDriverLoggingExpressionsImpl.canVisit_23());
    MicrosoftDMVPageHelper.setQueryStoreIntervals(new QueryStoreRuntimeStatsIntervalRow(10, new Date(0), new Date(1)),
        new QueryStoreRuntimeStatsIntervalRow(9, new Date(1), new Date(2)));
    MicrosoftDMVInfoExpressions.IteratorEntryExpressionsImpl page = new MicrosoftDMVInfoExpressions.IteratorEntryExpressionsImpl(enter(new MicrosoftDMVInfo()));
    page.setPageHelper(page.initialValue_0());
    // The intervals are configured, but the page shows no rows until action_20 loads them.
    assertEquals(0, page.value_36().length);

    DatabaseTypeUtil.setDatabaseType("sqlserver");
    assertTrue(MicrosoftDMVInfoExpressions.MicrosoftDMVInfoExpressionsImpl.canVisit_38());
    assertTrue(MicrosoftDriverLoggingExpressions.MicrosoftDriverLoggingExpressionsImpl.canVisit_23());
    page.action_20();
    QueryStoreRuntimeStatsIntervalRow[] rows = page.value_36();
    assertEquals(2, rows.length);
    page.setIteratedValue(1, rows[1]);
    // The second row's first constructor argument, 9, is shown as the text "9".
    assertEquals("9", page.value_28());
    page.defaultSetter_25(true);
    page.defaultSetter_13(true);
    assertFalse(page.available_6());
    page.action_7();
    // action_7 returns while the batch may still be running, so the test polls every 10 ms for at
    // most about 5 seconds before checking the finished state.
    for (long end = System.currentTimeMillis() + 5000; page.getPageHelper().isBatchRunning() && System.currentTimeMillis() < end; ) {
      Thread.sleep(10);
    }
    assertTrue(page.available_6());
    assertEquals(100.0, page.percentage_4());
    assertNull(page.status_5());
    // Two intervals were loaded, but the report description counts one.
    assertEquals("DMV report of 1 intervals with database statistics", page.getPageHelper().getDmvReportParams().getDescription());
  }

  /**
   * JUnit supplies a fresh temporary directory and deletes it after the test, so the log file
   * never outlives it.
   */
  @Test
  void microsoftDriverLoggingSetsTheDriversLogger(@TempDir Path dir) {
    MicrosoftDriverLoggingExpressions.IteratorEntryExpressionsImpl page = new MicrosoftDriverLoggingExpressions.IteratorEntryExpressionsImpl(enter(new MicrosoftDriverLogging()));
    page.setPageHelper(page.initialValue_0());
    assertTrue(Arrays.asList((String[]) page.valueRange_4()).contains("FINE"));
    page.defaultSetter_2("FINE");
    page.defaultSetter_9("XMLFormatter");
    page.defaultSetter_16(dir.resolve("driver.log").toString());
    // action_19 applies the chosen level, formatter and file, and the driver's logger then reports
    // FINE.
    page.action_19();
    assertEquals(Level.FINE, DRIVER_LOGGER.getLevel());
    page.setIteratedValue(1, page.value_22()[1]);
    // The status text names the full log file path and the formatter.
    assertEquals("Logging to " + dir.resolve("driver.log") + " with XMLFormatter", page.value_20());
    // "LOUD" is not a java.util.logging level name, so applying it puts an error first in the
    // messages and leaves the logger at FINE.
    page.defaultSetter_2("LOUD");
    page.action_19();
    assertTrue(page.value_22()[0].startsWith("Cannot set driver logging"));
    assertEquals(Level.FINE, DRIVER_LOGGER.getLevel());
  }
}
