// Stand-in for the host's state of the export data page: the data sets offered.
package gw.api.admin;

import com.guidewire.pl.system.exim.ExportDataSet;

import java.util.ArrayList;
import java.util.List;

public class ExportDataInfo {
  /** The data sets that the server offers now. */
  public List<ExportDataSet> getAvailableDataSets() {
    return new ArrayList<>(ExportDataSet.getAvailable());
  }
}
