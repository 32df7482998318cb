/*
 * Batch process that deletes WorkItemSet rows whose end time is before a cutoff set a number of
 * business days back from the server's current time. The day count comes from a constructor
 * argument or, by default, from the BatchProcessHistoryPurgeDaysOld parameter. Every constructor
 * hands its value to the Object[] constructor. doWork computes the cutoff, runs the delete and
 * records the number of deleted rows as the operations-completed count.
 */
package gw.processes;

import com.guidewire.pl.system.database.query.DeleteBuilder;

import entity.WorkItemSet;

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

public class WorkItemSetPurge extends BatchProcessBase implements IGosuClassObject {
  /**
   * Business days of history to keep. It stays 0 when the first constructor argument is missing or
   * null.
   */
  int _daysOld;

  static {
    Bootstrap.init();
  }

  public WorkItemSetPurge() {
    this(new Integer[]{(PLConfigParameters.BatchProcessHistoryPurgeDaysOld == null) ? null : PLConfigParameters.BatchProcessHistoryPurgeDaysOld.getValue()});
  }

  public WorkItemSetPurge(int daysOld) {
    this(new Integer[]{daysOld});
  }

  WorkItemSetPurge(Object[] arguments) {
    super(BatchProcessType.TC_WORKITEMSETPURGE);
    // Only the first element is read. A null array, an empty array or a null first element leaves
    // _daysOld at 0.
    if (arguments != null && (arguments == null ? 0 : arguments.length) > 0 && (arguments == null ? null : arguments[0]) != null) {
      Integer daysOldValue = Coercions.makeIntFrom(arguments == null ? null : arguments[0]);
      _daysOld = daysOldValue == null ? 0 : daysOldValue.intValue();
    }

  }

  public String getDescription() {
    StringBuilder builder = new StringBuilder();
    builder.append("purge(daysOld=");
    builder.append(String.valueOf(_daysOld));
    builder.append(")");
    return builder.toString();
  }

  public final void doWork() {
    setOperationsCompleted(0);
    Date cutoff = ServerUtil.systemDateTime();
    // The day count is negated so the shift goes backwards in time. With _daysOld = 30, the cutoff
    // is 30 business days before the current server time.
    int negatedDaysOld = -_daysOld;
    if (cutoff == null)
      throw new NullPointerException();
    cutoff = GWBaseDateCoreEnhancement.addBusinessDays(cutoff, negatedDaysOld);
    // The counter was reset to 0 at the start, so after this line it equals the number of rows
    // deleted.
    setOperationsCompleted(getOperationsCompleted() + deleteWorkItemSets(cutoff));
  }

  public int deleteWorkItemSets(final Date date) {
    // Deletes every WorkItemSet whose end time is strictly earlier than date, so a set ending
    // exactly at the cutoff is kept. The method returns the count reported by execute.
    DeleteBuilder db = new DeleteBuilder((IEntityType) TypeSystem.getByFullName("entity.WorkItemSet", "_default_"));
    (db == null ? null
        : db.getQuery()).compare(WorkItemSet.ENDTIME_PROP.get(), Relop.LessThan, date);
    return db.execute();
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
}
