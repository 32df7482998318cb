// Stand-in for the host's data distribution page helper: the stored reports, their deletion and download.
package gw.api.tools;

import entity.DatabaseDataDist;

import gw.api.web.FileDownload;
import gw.pl.persistence.core.BeanStore;

public class DataDistDVHelper {
  public DatabaseDataDist[] getAvailDataDists() {
    return BeanStore.rows(DatabaseDataDist.class).toArray(new DatabaseDataDist[0]);
  }

  public void deleteDataDistribution(DatabaseDataDist dist) {
    BeanStore.delete(DatabaseDataDist.class, row -> row == dist);
  }

  /** Sends the report's fields as a text file named by its public ID. */
  public void downloadDataDistribution(DatabaseDataDist dist) {
    FileDownload.send("DataDist_" + dist.getPublicID() + ".txt", dist.getDescription() + "\n" + dist.getStartTime()
        + "\n" + dist.getEndTime() + "\n");
  }
}
