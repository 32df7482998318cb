// Stand-in for the host's WorkflowSearchCriteria entity: searches the stored workflows; an unset criterion matches all.
package entity;

import gw.api.database.IQueryBeanResult;
import gw.pl.persistence.core.BeanStore;

public class WorkflowSearchCriteria extends KeyableBean {
  private String currentStep;

  public String getCurrentStep() {
    return currentStep;
  }

  public void setCurrentStep(String currentStep) {
    this.currentStep = currentStep;
  }

  public IQueryBeanResult<Workflow> performSearch() {
    return new IQueryBeanResult<>(BeanStore.rows(Workflow.class, w -> currentStep == null || currentStep.equals(w.getCurrentStep())));
  }
}
