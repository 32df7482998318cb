// Stand-in for the host's BatchProcessType typelist: the batch processes that the project names.
package typekey;

import gw.entity.TypeKey;

public final class BatchProcessType extends TypeKey {
  public static final BatchProcessType TC_WORKITEMSETPURGE = new BatchProcessType("WorkItemSetPurge");
  public static final BatchProcessType TC_WORKQUEUEINSTRUMENTATIONPURGE = new BatchProcessType("WorkQueueInstrumentationPurge");
  public static final BatchProcessType TC_DBCONSISTENCYCHECK = new BatchProcessType("DBConsistencyCheck");
  public static final BatchProcessType TC_UPDATESTATISTICS = new BatchProcessType("UpdateStatistics");
  public static final BatchProcessType TC_VERIFYUPGRADEDTYPECODES = new BatchProcessType("VerifyUpgradedTypecodes");
  public static final BatchProcessType TC_ROLLINGUPGRADEBACKOUT = new BatchProcessType("RollingUpgradeBackOut");

  private BatchProcessType(String code) {
    super(code);
  }
}
