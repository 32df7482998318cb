// Stand-in for the host's WorkItemSet entity: a set of work items of one batch run, with its end time.
package entity;

import gw.entity.IColumnPropertyInfo;

import java.util.Date;
import java.util.function.Supplier;

public class WorkItemSet extends KeyableBean {
  private static final IColumnPropertyInfo ENDTIME = new IColumnPropertyInfo("EndTime", bean -> ((WorkItemSet) bean).getEndTime());
  public static final Supplier<IColumnPropertyInfo> ENDTIME_PROP = () -> ENDTIME;

  private Date endTime;

  public Date getEndTime() {
    return endTime;
  }

  public void setEndTime(Date endTime) {
    this.endTime = endTime;
  }
}
