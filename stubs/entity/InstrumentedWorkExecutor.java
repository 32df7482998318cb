// Stand-in for the host's InstrumentedWorkExecutor entity: the record of one work queue executor, with its end time.
package entity;

public class InstrumentedWorkExecutor extends EndTimedBean {
}
