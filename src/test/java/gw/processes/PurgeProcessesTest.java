/*
 * Checks two purge processes against the rows in BeanStore. A purge deletes the rows whose end
 * time lies more than daysOld before now, keeps rows that have no end time, and reports the number
 * deleted in that run. daysOld comes from an int, from the first element of an argument array, or
 * from the BatchProcessHistoryPurgeDaysOld parameter, and shows in the description. After each
 * test, the store is cleared and the parameter is set back to 45, because the tests change both.
 */
package gw.processes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import entity.InstrumentedWorkExecutor;
import entity.InstrumentedWorkerTask;
import entity.WorkItemSet;

import gw.api.system.PLConfigParameters;
import gw.api.util.DateUtil;
import gw.pl.persistence.core.BeanStore;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class PurgeProcessesTest {
  private static final long DAY = 24 * 60 * 60 * 1000L;

  @AfterEach
  void reset() {
    BeanStore.clear();
    PLConfigParameters.BatchProcessHistoryPurgeDaysOld.setValue(45);
  }

  /**
   * Uses business days, so the old rows lie past the cutoff whatever weekday the test runs on.
   */
  private static Date businessDaysAgo(int days) {
    return DateUtil.addBusinessDays(new Date(), -days);
  }

  @Test
  void workItemSetPurgeDeletesOnlySetsEndedBeforeTheCutoff() {
    WorkItemSet old = new WorkItemSet();
    old.setEndTime(businessDaysAgo(10));
    WorkItemSet recent = new WorkItemSet();
    recent.setEndTime(new Date(System.currentTimeMillis() - 2 * DAY));
    WorkItemSet running = new WorkItemSet();
    List.of(old, recent, running).forEach(BeanStore::insert);

    // With daysOld 5, the set that ended 10 business days ago is deleted. The one that ended 2
    // calendar days ago is kept, and so is the one with no end time, which leaves the count at 1.
    WorkItemSetPurge purge = new WorkItemSetPurge(5);
    purge.doWork();
    assertEquals(1, purge.getOperationsCompleted());
    assertEquals(List.of(recent, running), BeanStore.rows(WorkItemSet.class));
    assertEquals("purge(daysOld=5)", purge.getDescription());
    // The count covers only the latest run, so a second pass with nothing left to delete reports
    // 0, not 1.
    purge.doWork();
    assertEquals(0, purge.getOperationsCompleted());
  }

  @Test
  void daysOldComesFromTheParameterOrTheFirstArgument() {
    PLConfigParameters.BatchProcessHistoryPurgeDaysOld.setValue(12);
    assertEquals("purge(daysOld=12)", new WorkItemSetPurge().getDescription());
    // With the parameter null, the no-argument form gives 0. "7" as the first argument is parsed
    // to 7, and an empty or null argument array also gives 0. The instrumentation purge also names
    // a batch size of 1024.
    PLConfigParameters.BatchProcessHistoryPurgeDaysOld.setValue(null);
    assertEquals("purge(daysOld=0)", new WorkItemSetPurge().getDescription());
    assertEquals("purge(daysOld=7)", new WorkItemSetPurge(new Object[]{"7"}).getDescription());
    assertEquals("purge(daysOld=0)", new WorkItemSetPurge(new Object[0]).getDescription());
    assertEquals("purge(daysOld=0, batchSize=1024)", new WorkQueueInstrumentationPurge((Object[]) null).getDescription());
  }

  @Test
  void instrumentationPurgeDeletesOldExecutorsAndTasks() {
    InstrumentedWorkExecutor oldExecutor = new InstrumentedWorkExecutor();
    oldExecutor.setEndTime(businessDaysAgo(4));
    InstrumentedWorkExecutor newExecutor = new InstrumentedWorkExecutor();
    newExecutor.setEndTime(businessDaysAgo(2));
    InstrumentedWorkerTask oldTask = new InstrumentedWorkerTask();
    oldTask.setEndTime(businessDaysAgo(30));
    InstrumentedWorkerTask olderTask = new InstrumentedWorkerTask();
    olderTask.setEndTime(businessDaysAgo(60));
    InstrumentedWorkerTask openTask = new InstrumentedWorkerTask();
    List.of(oldExecutor, newExecutor, oldTask, olderTask, openTask).forEach(BeanStore::insert);

    // With daysOld 3, the executor that ended 4 business days ago is deleted and the one that
    // ended 2 days ago is kept. Both old tasks (30 and 60 days) are deleted and the open task
    // stays, which makes 3 deletions.
    WorkQueueInstrumentationPurge purge = new WorkQueueInstrumentationPurge(3);
    purge.doWork();
    assertEquals(3, purge.getOperationsCompleted());
    assertEquals(List.of(newExecutor), BeanStore.rows(InstrumentedWorkExecutor.class));
    assertEquals(List.of(openTask), BeanStore.rows(InstrumentedWorkerTask.class));
    assertEquals("purge(daysOld=3, batchSize=1024)", purge.getDescription());
  }
}
