// Stand-in for the host's state of the export data page: the data sets offered and the file of the last export.
package gw.api.admin;

import com.guidewire.pl.system.exim.ExportDataSet;

import gw.api.web.WebFile;

import java.util.ArrayList;
import java.util.List;

public class ExportDataInfo {
  private WebFile file;

  /** The data sets that the server offers now. */
  public List<ExportDataSet> getAvailableDataSets() {
    return new ArrayList<>(ExportDataSet.getAvailable());
  }

  /** The file of the last export, which the page sends to the browser; null before one. */
  public WebFile getFile() {
    return file;
  }

  public void setFile(WebFile file) {
    this.file = file;
  }
}
