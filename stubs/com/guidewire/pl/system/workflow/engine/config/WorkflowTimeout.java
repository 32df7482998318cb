// Stand-in for the host's workflow timeout branch: a named branch of a step, leading to another step.
package com.guidewire.pl.system.workflow.engine.config;

public class WorkflowTimeout {
  private final String name;
  private final String toStep;

  public WorkflowTimeout(String name, String toStep) {
    this.name = name;
    this.toStep = toStep;
  }

  public String getToStep() {
    return toStep;
  }

  /** The branch's name, which its workflow's configuration gives in one language. */
  public String localizeDisplayName() {
    return name;
  }
}
