// Stand-in for the host's row of the database's query store: one runtime statistics interval, selectable on the page.
package gw.api.tools;

import java.util.Date;

public class QueryStoreRuntimeStatsIntervalRow {
  private final long id;
  private final Date startIntervalTime;
  private final Date endIntervalTime;
  private boolean selected;

  public QueryStoreRuntimeStatsIntervalRow(long id, Date startIntervalTime, Date endIntervalTime) {
    this.id = id;
    this.startIntervalTime = startIntervalTime;
    this.endIntervalTime = endIntervalTime;
  }

  public long getID() {
    return id;
  }

  public Date getStartIntervalTime() {
    return startIntervalTime;
  }

  public Date getEndIntervalTime() {
    return endIntervalTime;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }
}
