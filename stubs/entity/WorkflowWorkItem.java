// Stand-in for the host's WorkflowWorkItem entity: a stored piece of work that advances a workflow, until done.
package entity;

public class WorkflowWorkItem extends KeyableBean {
  private Workflow workflow;

  public Workflow getWorkflow() {
    return workflow;
  }

  public void setWorkflow(Workflow workflow) {
    this.workflow = workflow;
  }
}
