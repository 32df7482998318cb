// Stand-in for the host's archiving counts of one data-model version between two times, over the stored archive items.
package gw.api.archiving;

import entity.ArchiveItem;

import gw.pl.persistence.core.BeanStore;

import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

public class ArchiveCountSummaryByDateRange {
  private final ArchiveCountSummaryByDatamodelVersion version;
  private Date beginTime;
  private Date endTime;

  public ArchiveCountSummaryByDateRange(ArchiveCountSummaryByDatamodelVersion version, Date beginTime, Date endTime) {
    this.version = version;
    this.beginTime = beginTime;
    this.endTime = endTime;
  }

  public void setBeginTime(Date beginTime) {
    this.beginTime = beginTime;
  }

  public void setEndTime(Date endTime) {
    this.endTime = endTime;
  }

  /** Both times set, the begin not after the end. */
  public boolean canQuery() {
    return beginTime != null && endTime != null && !beginTime.after(endTime);
  }

  /** The items of the version dealt with in the range, both ends included; a time not set leaves its end open. */
  private List<ArchiveItem> items(Predicate<ArchiveItem> condition) {
    return BeanStore.rows(ArchiveItem.class, i -> i.getDatamodelVersion() == version.getDatamodelVersion()
        && (beginTime == null || !i.getDate().before(beginTime)) && (endTime == null || !i.getDate().after(endTime)) && condition.test(i));
  }

  public int getArchivedCount() {
    return items(ArchiveItem::isArchived).size();
  }

  public int getExcludedBecauseOfRulesCount() {
    return items(ArchiveItem::isExcludedBecauseOfRules).size();
  }

  public int getExcludedBecauseOfFailureCount() {
    return items(ArchiveItem::isExcludedBecauseOfFailure).size();
  }

  /** Lets archiving try again the items that the rules excluded. */
  public void resetExcludedBecauseOfRulesFlag() {
    items(ArchiveItem::isExcludedBecauseOfRules).forEach(i -> i.setExcludedBecauseOfRules(false));
  }

  public void resetExcludedBecauseOfFailureFlag() {
    items(ArchiveItem::isExcludedBecauseOfFailure).forEach(i -> i.setExcludedBecauseOfFailure(false));
  }
}
