// Stand-in for what the host's work records (WorkItemSet, InstrumentedWorkExecutor, InstrumentedWorkerTask) share: an end time, and its column.
package entity;

import gw.entity.IColumnPropertyInfo;

import java.util.Date;
import java.util.function.Supplier;

public abstract class EndTimedBean extends KeyableBean {
  private static final IColumnPropertyInfo ENDTIME = new IColumnPropertyInfo("EndTime", bean -> ((EndTimedBean) bean).getEndTime());
  public static final Supplier<IColumnPropertyInfo> ENDTIME_PROP = () -> ENDTIME;

  private Date endTime;

  public Date getEndTime() {
    return endTime;
  }

  public void setEndTime(Date endTime) {
    this.endTime = endTime;
  }
}
