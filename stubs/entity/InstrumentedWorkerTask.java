// Stand-in for the host's InstrumentedWorkerTask entity: the record of one worker task, with its end time.
package entity;

public class InstrumentedWorkerTask extends EndTimedBean {
}
