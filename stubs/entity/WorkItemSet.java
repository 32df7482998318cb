// Stand-in for the host's WorkItemSet entity: a set of work items of one batch run, with its end time.
package entity;

public class WorkItemSet extends EndTimedBean {
}
