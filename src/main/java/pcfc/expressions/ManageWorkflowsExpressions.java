package pcfc.expressions;

import com.guidewire.pl.system.workflow.engine.config.WorkflowTimeout;

import entity.Workflow;
import entity.WorkflowSearchCriteria;

import gw.api.database.IQueryBeanResult;
import gw.api.locale.DisplayKey;
import gw.api.web.ScopeBaseClass;
import gw.api.web.admin.workflow.ManageWorkflows;
import gw.config.CommonServices;
import gw.entity.TypeKey;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import java.util.List;

import manifold.internal.runtime.Bootstrap;

import pcf.WorkflowDetail;
import pcf.WorkflowSearch;
import pcf.api.Destination;
import pcf.api.Location;

import typekey.ManageWorkflowActionType;
import typekey.WorkflowTriggerKey;

@javax.annotation.Generated("Gosu")
@SuppressWarnings("all")
public class ManageWorkflowsExpressions
  implements IGosuClassObject
{
  static { Bootstrap.init(); }
  	
  public IType getIntrinsicType() {return GosuRuntimeMethods.getType(this);}
  
  @javax.annotation.Generated("Gosu")
  @SuppressWarnings("all")
  public static class ManageWorkflowsExpressionsImpl
    extends ScopeBaseClass
    implements IGosuClassObject
  {
    static { Bootstrap.init(); }
    	
    public ManageWorkflowsExpressionsImpl(Object widget)
    {
      super(widget, 0);
    }
    protected ManageWorkflowsExpressionsImpl(Object widget, int scopeDepth)
    {
      super(widget, scopeDepth);
    }
    public static int __constructorIndex(Workflow[] workflows)
        {return 0;  }

  public static int __constructorIndex(IQueryBeanResult<Workflow> workflowQuery, WorkflowSearchCriteria criteria)
        {return 1;  }

  public static Boolean canVisit_85( WorkflowSearchCriteria criteria, IQueryBeanResult<Workflow> workflowQuery, Workflow[] workflows )
          {
            return perm.System.isworkflowmanage();}
  public static Destination parent_86( WorkflowSearchCriteria criteria, IQueryBeanResult<Workflow> workflowQuery, Workflow[] workflows )
          {
            return WorkflowSearch.createDestination()
            ;}
  public void action_2()
          {
            gethelper().refresh()
            ;}
  public void action_23()
          {
            gethelper().setWaiting(false)
            ;}
  public void action_4()
          {
            gethelper().execute(getCurrentLocation())
            ;}
  public void action_5()
          {
            {getCurrentLocation().cancel()
            ;
            WorkflowSearch.go()
            ;}
            return;}
  public void action_7()
          {
            {getCurrentLocation().cancel()
            ;
            ManageWorkflows helper = gethelper();
            WorkflowDetail.go(helper==null?null:helper.getWorkflow())
            ;}
            return;}
  public Boolean available_3()
          {
            ManageWorkflows helper = gethelper();
            return (helper==null?null:helper.getActionType()) != null;}
  public void defaultSetter_19(Object __VALUE)
          {
            Integer value = (__VALUE instanceof Integer)||(__VALUE == null) ? (Integer)__VALUE : (Integer)TypeAsTransformer.coerceValue(__VALUE,TypeSystem.get(Integer.class), RuntimeCoercer.instance());
            setMaxWaitSecs(value == null ? 0 : value.intValue())
            ;}
  public void defaultSetter_28(Object __VALUE)
          {
            ManageWorkflows helper = gethelper();
            helper.setActionType((__VALUE instanceof String)||(__VALUE == null) ? (String)__VALUE : CommonServices.getCoercionManager().makeStringFrom(__VALUE))
            ;}
  public void defaultSetter_34(Object __VALUE)
          {
            ManageWorkflows helper = gethelper();
            helper.setTriggerKey((__VALUE instanceof WorkflowTriggerKey)||(__VALUE == null) ? (WorkflowTriggerKey)__VALUE : (WorkflowTriggerKey)TypeAsTransformer.coerceValue(__VALUE,TypeSystem.getByFullName("typekey.WorkflowTriggerKey", "_default_"), RuntimeCoercer.instance()))
            ;}
  public void defaultSetter_71(Object __VALUE)
          {
            ManageWorkflows helper = gethelper();
            helper.setForceBranch((__VALUE instanceof WorkflowTimeout)||(__VALUE == null) ? (WorkflowTimeout)__VALUE : (WorkflowTimeout)TypeAsTransformer.coerceValue(__VALUE,TypeSystem.getByFullName("com.guidewire.pl.system.workflow.engine.config.WorkflowTimeout", "_default_"), RuntimeCoercer.instance()))
            ;}
  public Boolean editable_84()
          {
            ManageWorkflows helper = gethelper();
            return !(helper==null?false:helper.isWaiting());}
  public int initialValue_0()
        {return 0;  }

  public ManageWorkflows initialValue_1()
        {return new ManageWorkflows((String)null, getworkflows(), getworkflowQuery(), getcriteria());  }

  public Object label_32()
        {return ManageWorkflowActionType.TC_INVOKETRIGGER;  }

  public Object label_48()
        {return ManageWorkflowActionType.TC_SUSPEND;  }

  public Object label_59()
        {return ManageWorkflowActionType.TC_RESUME;  }

  public String label_8()
        {return DisplayKey.get("Web.Admin.Workflow.Manage.EditCount",gethelper().getCount());  }

  public String label_9()
        {ManageWorkflows helper = gethelper();
         return helper==null?null:helper.getMessage()
  ;  }

  public String optionLabel_73(WorkflowTimeout VALUE)
        {return VALUE.localizeDisplayName();  }

  public Object option_26()
        {return ManageWorkflowActionType.TC_WAIT == null ? null : ManageWorkflowActionType.TC_WAIT.getCode();  }

  public Object option_42()
        {return ManageWorkflowActionType.TC_INVOKETRIGGER == null ? null : ManageWorkflowActionType.TC_INVOKETRIGGER.getCode();  }

  public Object option_53()
        {return ManageWorkflowActionType.TC_SUSPEND == null ? null : ManageWorkflowActionType.TC_SUSPEND.getCode();  }

  public Object option_64()
        {return ManageWorkflowActionType.TC_RESUME == null ? null : ManageWorkflowActionType.TC_RESUME.getCode();  }

  public Object option_79()
        {return ManageWorkflowActionType.TC_SETTIMEOUT == null ? null : ManageWorkflowActionType.TC_SETTIMEOUT.getCode();  }

  public Double percentage_24()
        {return (double) gethelper().performWaitAndReturnPercent(getMaxWaitSecs()*1000,0l,0l);  }

  public Object valueRange_36()
        {ManageWorkflows helper = gethelper();
         return helper==null?null:helper.getTriggers();  }

  public Object valueRange_74()
        {ManageWorkflows helper = gethelper();
         return helper==null?null:helper.getTimeoutBranches();  }

  public Object valueRoot_11()
        {return gethelper();}
  public TypeKey value_10()
          {
            ManageWorkflows helper = gethelper();
            return helper==null?null:helper.getWorkflowType();
            }
  public String value_13()
          {
            ManageWorkflows helper = gethelper();
            return helper==null?null:helper.getCurrentStep()
            ;}
  public Integer value_18()
          {
            return getMaxWaitSecs();}
  public String value_27()
          {
            ManageWorkflows helper = gethelper();
            return helper==null?null:helper.getActionType();
            }
  public WorkflowTriggerKey value_33()
          {
            ManageWorkflows helper = gethelper();
            return helper==null?null:helper.getTriggerKey()
            ;}
  public Object value_49()
          {
            return  null  ;
  }
  public WorkflowTimeout value_70()
          {
            ManageWorkflows helper = gethelper();
            return helper==null?null:helper.getForceBranch();
            }
  public void verifyValueRangeIsAllowedType_37( List<Object> VALUE )
                    {
                    }
  public void verifyValueRangeIsAllowedType_37( WorkflowTriggerKey[] VALUE )
                    {
                    }
  public void verifyValueRange_38()
          {
            {ManageWorkflows helper = gethelper();
            WorkflowTriggerKey[] VALUE = helper==null?null:helper.getTriggers()
            ;
            verifyValueRangeIsAllowedType_37(VALUE);}
            return;}
  public void verifyValueRangeIsAllowedType_75( WorkflowTimeout[] VALUE )
                    {
                    }
  public void verifyValueRangeIsAllowedType_75( List<Object> VALUE )
                    {
                    }
  public void verifyValueRange_76()
          {
            {ManageWorkflows helper = gethelper();
            WorkflowTimeout[] VALUE = helper==null?null:helper.getTimeoutBranches()
            ;
            verifyValueRangeIsAllowedType_75(VALUE);}
            return;}
  public Boolean visible_16()
          {
            ManageWorkflows helper = gethelper();
            return (helper==null?null:helper.getCurrentStep()) != null;}
  public Boolean visible_17()
          {
            ManageWorkflows helper = gethelper();
            if ((helper==null?null:helper.getWorkflow()) == null) {
              return false;
            }
            ManageWorkflows workItemHelper = gethelper();
            return (workItemHelper==null?null:workItemHelper.getActiveWorkItem()) != null;}
  public Boolean visible_22()
          {
            ManageWorkflows helper = gethelper();
            return helper==null?false:helper.isWaiting();}
  public Boolean visible_31()
          {
            ManageWorkflows helper = gethelper();
            WorkflowTriggerKey[] triggers = helper==null?null:helper.getTriggers();
            return (triggers==null?0:triggers.length) != 0;}
  public Boolean visible_47()
          {
            ManageWorkflows helper = gethelper();
            return helper==null?false:helper.isSuspendAvailable();}
  public Boolean visible_58()
          {
            ManageWorkflows helper = gethelper();
            return helper==null?false:helper.isResumeAvailable();}
  public Boolean visible_6()
          {
            ManageWorkflows helper = gethelper();
            return (helper==null?null:helper.getWorkflow()) != null;}
  public Boolean visible_69()
          {
            ManageWorkflows helper = gethelper();
            WorkflowTimeout[] branches = helper==null?null:helper.getTimeoutBranches();
            return (branches==null?0:branches.length) != 0;}
  @Override
  public pcf.ManageWorkflows getCurrentLocation() {
    ScopeBaseClass sbc = this;
    Location location = (sbc == null) ? null : super.getCurrentLocation();
    return (location instanceof pcf.ManageWorkflows)||(location == null) ? (pcf.ManageWorkflows)location : (pcf.ManageWorkflows)TypeAsTransformer.coerceValue(location,TypeSystem.getByFullName("pcf.ManageWorkflows", "_default_"), RuntimeCoercer.instance());
  }
  public int getMaxWaitSecs() {
    Object variableValue = getVariableValue("MaxWaitSecs",0);
    Integer value = (variableValue instanceof Integer)||(variableValue == null) ? (Integer)variableValue : (Integer)TypeAsTransformer.coerceValue(variableValue,TypeSystem.get(Integer.class), RuntimeCoercer.instance());
    return value == null ? 0 : value.intValue();
  }
  public void setMaxWaitSecs( int MaxWaitSecsValue) {
    setVariableValue("MaxWaitSecs",0,MaxWaitSecsValue);
  }

  public WorkflowSearchCriteria getcriteria() {
    Object variableValue = getVariableValue("criteria",0);
    return (variableValue instanceof WorkflowSearchCriteria)||(variableValue == null) ? (WorkflowSearchCriteria)variableValue : (WorkflowSearchCriteria)TypeAsTransformer.coerceValue(variableValue,TypeSystem.getByFullName("entity.WorkflowSearchCriteria", "_default_"), RuntimeCoercer.instance());
  }
  public void setcriteria( WorkflowSearchCriteria criteriaValue) {
    setVariableValue("criteria",0,criteriaValue);
  }

  public ManageWorkflows gethelper() {
    Object variableValue = getVariableValue("helper",0);
    return (variableValue instanceof ManageWorkflows)||(variableValue == null) ? (ManageWorkflows)variableValue : (ManageWorkflows)TypeAsTransformer.coerceValue(variableValue,TypeSystem.getByFullName("gw.api.web.admin.workflow.ManageWorkflows", "_default_"), RuntimeCoercer.instance());
  }
  public void sethelper( ManageWorkflows helperValue) {
    setVariableValue("helper",0,helperValue);
  }

  public IQueryBeanResult<Workflow> getworkflowQuery() {
    Object variableValue = getVariableValue("workflowQuery",0);
    return (variableValue instanceof IQueryBeanResult)||(variableValue == null) ? (IQueryBeanResult<Workflow>)variableValue : (IQueryBeanResult<Workflow>)TypeAsTransformer.coerceValue(variableValue,TypeSystem.getByFullName("gw.api.database.IQueryBeanResult", "_default_").getParameterizedType(TypeSystem.getByFullName("entity.Workflow", "_default_")), RuntimeCoercer.instance());
  }
  public void setworkflowQuery( IQueryBeanResult<Workflow> workflowQueryValue) {
    setVariableValue("workflowQuery",0,workflowQueryValue);
  }

  public Workflow[] getworkflows() {
    return (Workflow[])TypeAsTransformer.coerceValue(getVariableValue("workflows",0),TypeSystem.getByFullName("entity.Workflow", "_default_").getArrayType(), RuntimeCoercer.instance());
  }
  public void setworkflows( Workflow[] workflowsValue) {
    setVariableValue("workflows",0,workflowsValue);
  }

    public IType getIntrinsicType() {return GosuRuntimeMethods.getType(this);}
  }
}
