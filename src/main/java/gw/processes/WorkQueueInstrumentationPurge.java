/*
 * Batch process that purges work-queue instrumentation: InstrumentedWorkExecutor and
 * InstrumentedWorkerTask rows whose end time is before a cutoff. The cutoff is a number of
 * business days back from the server's current time. The day count comes from a constructor
 * argument or, by default, from the InstrumentedWorkerInfoPurgeDaysOld parameter, and every
 * constructor delegates to the Object[] one. doWork resets the operations counter, deletes
 * executors and then tasks, and adds each delete count to the counter.
 */
package gw.processes;

import com.guidewire.pl.system.database.query.DeleteBuilder;

import entity.InstrumentedWorkExecutor;
import entity.InstrumentedWorkerTask;

import gw.api.database.Relop;
import gw.api.system.PLConfigParameters;
import gw.api.system.server.ServerUtil;
import gw.api.upgrade.Coercions;
import gw.entity.IEntityType;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.util.GWBaseDateCoreEnhancement;

import java.util.Date;

import manifold.internal.runtime.Bootstrap;

import typekey.BatchProcessType;

public class WorkQueueInstrumentationPurge extends BatchProcessBase implements IGosuClassObject {
  int _daysOld;
  int _batchSize = 1024;

  static {
    Bootstrap.init();
  }

  public WorkQueueInstrumentationPurge() {
    this(new Integer[]{(PLConfigParameters.InstrumentedWorkerInfoPurgeDaysOld == null) ? null : PLConfigParameters.InstrumentedWorkerInfoPurgeDaysOld.getValue()});
  }

  public WorkQueueInstrumentationPurge(int daysOld) {
    this(new Integer[]{daysOld});
  }

  WorkQueueInstrumentationPurge(Object[] arguments) {
    super(BatchProcessType.TC_WORKQUEUEINSTRUMENTATIONPURGE);
    // Only the first argument counts. A null array, an empty array or a null first element leaves
    // _daysOld at 0.
    if (arguments != null && (arguments == null ? 0 : arguments.length) > 0 && (arguments == null ? null : arguments[0]) != null) {
      Integer daysOldValue = Coercions.makeIntFrom(arguments == null ? null : arguments[0]);
      _daysOld = daysOldValue == null ? 0 : daysOldValue.intValue();
    }

  }

  /**
   * Built with 7 days, this gives "purge(daysOld=7, batchSize=1024)".
   */
  public String getDescription() {
    StringBuilder builder = new StringBuilder();
    builder.append("purge(daysOld=");
    builder.append(String.valueOf(_daysOld));
    builder.append(", batchSize=");
    builder.append(String.valueOf(_batchSize));
    builder.append(")");
    return builder.toString();
  }

  public final void doWork() {
    setOperationsCompleted(0);
    Date cutoff = ServerUtil.systemDateTime();
    // The day count is negated so addBusinessDays moves the cutoff back in time rather than
    // forward.
    int negatedDaysOld = -_daysOld;
    if (cutoff == null)
      throw new NullPointerException();
    cutoff = GWBaseDateCoreEnhancement.addBusinessDays(cutoff, negatedDaysOld);
    // Both deletes use the same cutoff instant, and the counter ends as the sum of executor and
    // task rows removed.
    setOperationsCompleted(getOperationsCompleted() + deleteExecutors(cutoff));
    setOperationsCompleted(getOperationsCompleted() + deleteTasks(cutoff));
  }

  /**
   * Deletes executors whose end time is strictly earlier than date and returns the row count from
   * execute.
   */
  public int deleteExecutors(final Date date) {
    DeleteBuilder db = new DeleteBuilder((IEntityType) TypeSystem.getByFullName("entity.InstrumentedWorkExecutor", "_default_"));
    (db == null ? null
        : db.getQuery()).compare(InstrumentedWorkExecutor.ENDTIME_PROP.get(), Relop.LessThan, date);
    return db.execute();
  }

  /**
   * Applies the same strict less-than test to worker tasks and returns the row count from execute.
   */
  public int deleteTasks(final Date date) {
    DeleteBuilder db = new DeleteBuilder((IEntityType) TypeSystem.getByFullName("entity.InstrumentedWorkerTask", "_default_"));
    (db == null ? null
        : db.getQuery()).compare(InstrumentedWorkerTask.ENDTIME_PROP.get(), Relop.LessThan, date);
    return db.execute();
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
