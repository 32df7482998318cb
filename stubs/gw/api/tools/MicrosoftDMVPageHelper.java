// Stand-in for the host's dynamic management views page helper: the query store's intervals and a report batch over them.
package gw.api.tools;

import gw.api.system.server.DatabaseTypeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MicrosoftDMVPageHelper {
  // The database's query store, as the start or a test fills it.
  private static volatile QueryStoreRuntimeStatsIntervalRow[] queryStore = new QueryStoreRuntimeStatsIntervalRow[0];

  private QueryStoreRuntimeStatsIntervalRow[] intervals;
  private boolean includeDatabaseStatistics;
  private boolean fetchQueryStoreRows;
  private ReportParams dmvReportParams;
  private volatile Thread batch;
  private volatile String detailedStatus;
  private volatile boolean reportReady;

  public MicrosoftDMVPageHelper() {
    reloadIntervals();
  }

  /** The views exist only on that vendor's database. */
  public static boolean supportsDMV() {
    return DatabaseTypeUtil.isSqlServer();
  }

  public static void setQueryStoreIntervals(QueryStoreRuntimeStatsIntervalRow... rows) {
    queryStore = rows.clone();
  }

  /** Reads the intervals again; none on a database without the views. */
  public void reloadIntervals() {
    intervals = supportsDMV() ? queryStore.clone() : new QueryStoreRuntimeStatsIntervalRow[0];
  }

  public QueryStoreRuntimeStatsIntervalRow[] getQueryStoreRuntimeStatsIntervalInfos() {
    return intervals;
  }

  public boolean getIncludeDatabaseStatistics() {
    return includeDatabaseStatistics;
  }

  public void setIncludeDatabaseStatistics(boolean include) {
    includeDatabaseStatistics = include;
  }

  public boolean isFetchQueryStoreRows() {
    return fetchQueryStoreRows;
  }

  public void setFetchQueryStoreRows(boolean fetch) {
    fetchQueryStoreRows = fetch;
  }

  /** Starts a batch that goes through the selected intervals for the report, unless one runs. */
  public synchronized void submitBatch() {
    if (isBatchRunning()) {
      return;
    }
    List<QueryStoreRuntimeStatsIntervalRow> selected = new ArrayList<>();
    Arrays.stream(intervals).filter(QueryStoreRuntimeStatsIntervalRow::isSelected).forEach(selected::add);
    ReportParams params = new ReportParams("DMV report of " + selected.size() + " intervals"
        + (includeDatabaseStatistics ? " with database statistics" : "") + (fetchQueryStoreRows ? " with query store rows" : ""));
    dmvReportParams = params;
    reportReady = false;
    batch = new Thread(() -> {
      for (int i = 0; i < selected.size(); i++) {
        if (Thread.currentThread().isInterrupted()) {
          detailedStatus = "Terminated";
          return;
        }
        detailedStatus = "Interval " + (i + 1) + " of " + selected.size();
      }
      reportReady = true;
      detailedStatus = "Done";
    });
    batch.setDaemon(true);
    batch.start();
  }

  public boolean isBatchRunning() {
    Thread running = batch;
    return running != null && running.isAlive();
  }

  public void requestBatchTermination() {
    Thread running = batch;
    if (running != null) {
      running.interrupt();
    }
  }

  public boolean isReadyToDownload() {
    return reportReady;
  }

  /** The parameters of the last batch submitted, or null. */
  public ReportParams getDmvReportParams() {
    return dmvReportParams;
  }

  public String getDetailedStatus() {
    return detailedStatus;
  }

  public static class ReportParams {
    private final String description;

    ReportParams(String description) {
      this.description = description;
    }

    public String getDescription() {
      return description;
    }
  }
}
