/*
 * Checks three admin pages. The export data page is gated by a permission, passes its info to the
 * detail view, lists the available export sets and exports the rows of the checked set as a text
 * download. The saved-file popup reads a zip of thread stacks and rejects other files with a
 * message naming the file. The print options view shows the CSV controls and character sets. The
 * list of available export sets is shared, so it is cleared after each test along with the page
 * state.
 */
package pcfc.expressions;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static pcf.PageTestSupport.resetPageState;
import static pcf.PageTestSupport.signedInWith;
import static pcf.PageTestSupport.variablesOf;

import com.guidewire.pl.system.exim.ExportDataSet;
import com.guidewire.pl.web.codegen.LocationBase;
import com.guidewire.pl.web.controller.UserDisplayableException;

import entity.Holiday;
import entity.Region;
import entity.User;

import gw.api.print.ListViewPrintOptions;
import gw.api.print.ListViewPrintOptions$ColumnHeaderInfo;
import gw.api.web.FileDownload;
import gw.api.web.WebFile;
import gw.pl.persistence.core.BeanStore;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import pcf.Admin;
import pcf.ExportData;
import pcf.ExportDataDV;
import pcf.PickSavedFilePopup;

import pcfc.expressions.ExportDataDVExpressions.IteratorEntryExpressionsImpl;
import pcfc.expressions.ExportDataExpressions.ExportDataExpressionsImpl;
import pcfc.expressions.PickSavedFilePopupExpressions.PickSavedFilePopupExpressionsImpl;

import typekey.CharacterSet;

class ExportAndPrintPagesTest {
  @AfterEach
  void reset() {
    resetPageState();
    ExportDataSet.getAvailable().clear();
  }

  @Test
  void exportDataExportsTheCheckedSetsRows() throws IOException {
    // A signed-in user with no permissions; granting exportadmindata to that same object
    // afterwards changes canVisit_5, so the check reads the current user's permissions at the time
    // of the call.
    User user = signedInWith();
    assertFalse(ExportDataExpressionsImpl.canVisit_5());
    user.grantPermission("User.exportadmindata");
    assertTrue(ExportDataExpressionsImpl.canVisit_5());
    assertInstanceOf(Admin.class, ExportDataExpressionsImpl.parent_6().go());

    // Two holidays, one with a zone and one without, and a region that is never exported, because
    // only the holiday set gets checked.
    Holiday newYear = BeanStore.insert(new Holiday());
    newYear.getZones().add("north");
    Holiday laborDay = BeanStore.insert(new Holiday());
    BeanStore.insert(new Region());
    ExportDataSet holidays = new ExportDataSet("Holidays", Holiday.class);
    ExportDataSet regions = new ExportDataSet("Regions", Region.class);
    ExportDataSet.getAvailable().addAll(List.of(regions, holidays));

    // The current location is set before the expressions object is built, and getCurrentLocation
    // returns it.
    LocationBase.setCurrent(new ExportData());
    ExportDataExpressionsImpl page = new ExportDataExpressionsImpl(new Object());
    page.setExportDataInfo(page.initialValue_0());
    assertInstanceOf(ExportData.class, page.getCurrentLocation());
    ExportDataDV dv = new ExportDataDV();
    // Entering the detail view hands it the export info as its one variable.
    page.def_onEnter_1(dv);
    assertArrayEquals(new Object[]{page.getExportDataInfo()}, variablesOf(dv));

    IteratorEntryExpressionsImpl row = new IteratorEntryExpressionsImpl(new Object());
    row.setExportDataInfo(page.getExportDataInfo());
    // The sets come back in the order they were added, regions before holidays.
    assertEquals(List.of(regions, holidays), row.value_5());
    row.setIteratedValue(1, holidays);
    assertEquals("Holidays", row.value_2());
    assertEquals("Holidays", row.sortValue_1(holidays));
    // Exporting the checked holiday set writes export.txt with one line per row, giving the row
    // ID, a tab, and its zones as "zones=[north]", or "zones=[]" when there are none. The region
    // is left out.
    row.allCheckedRowsAction_0(new ExportDataSet[]{holidays}, Map.of());
    assertEquals("export.txt", FileDownload.getFileName());
    assertEquals(newYear.getID() + "\tzones=[north]\n" + laborDay.getID() + "\tzones=[]\n", FileDownload.getContent());
  }

  @Test
  void pickSavedFileReadsAZipOfStacksAndRejectsOtherFiles() throws IOException {
    PickSavedFilePopup popup = new PickSavedFilePopup();
    LocationBase.setCurrent(popup);
    PickSavedFilePopupExpressionsImpl page = new PickSavedFilePopupExpressionsImpl(new Object());
    // The button label is "OK" unless the popup owns its bundle, in which case it reads "Update".
    assertEquals("OK", page.label_1());
    popup.setOwnBundle(true);
    assertEquals("Update", page.label_1());

    // Builds a zip in memory with a single entry holding one thread's stack.
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
      zip.putNextEntry(new ZipEntry("thread-1.txt"));
      zip.write("main\n  at Worker.run".getBytes(StandardCharsets.UTF_8));
    }
    WebFile stacks = new WebFile("stacks.zip", bytes.toByteArray());
    page.defaultSetter_3(stacks);
    assertSame(stacks, page.value_2());
    // Each zip entry name maps to that entry's text.
    assertEquals(Map.of("thread-1.txt", "main\n  at Worker.run"), page.pickValue_0().getStacks());

    page.setzipFile(new WebFile("notes.txt", "not a zip".getBytes(StandardCharsets.UTF_8)));
    // Content that is not a zip is reported as an exception the user can read, and its message
    // includes the file name.
    UserDisplayableException e = assertThrows(UserDisplayableException.class, page::pickValue_0);
    assertTrue(e.getMessage().contains("notes.txt"), e.getMessage());
  }

  @Test
  void printOptionsShowCsvColumnsAndEncodings() {
    // Two columns, Name and Date. The format value starts as null, the CSV-only controls behind
    // visible_17 and visible_18 show only for "customCsv", and they hide again for "pdf".
    ListViewPrintOptions options = new ListViewPrintOptions("Name", "Date");
    PrintOptionDVExpressions.IteratorEntryExpressionsImpl dv =
        new PrintOptionDVExpressions.IteratorEntryExpressionsImpl(new Object());
    dv.setPrintOptions(options);
    assertNull(dv.value_0());
    dv.defaultSetter_1("customCsv");
    assertEquals("customCsv", dv.value_0());
    assertTrue(dv.visible_17());
    assertTrue(dv.visible_18());
    dv.defaultSetter_1("pdf");
    assertFalse(dv.visible_17());
    assertFalse(dv.visible_18());

    // Binds the second column as the current row. It starts checked, and setting its checkbox to
    // null unchecks it.
    ListViewPrintOptions$ColumnHeaderInfo[] columns = dv.value_16();
    dv.setIteratedValue(1, columns[1]);
    assertEquals("Date", dv.value_13());
    assertTrue(dv.value_9());
    dv.defaultSetter_10(null);
    assertFalse(columns[1].isChecked());

    // The choices are UTF-8 and ISO-8859-1, in that order. The setter takes the charset name, and
    // the value comes back as the matching typekey.
    assertEquals(List.of(CharacterSet.TC_UTF_8, CharacterSet.TC_ISO_8859_1), dv.valueRange_23());
    dv.defaultSetter_21("ISO-8859-1");
    assertSame(CharacterSet.TC_ISO_8859_1, dv.value_20());
  }
}
