package pcfc.expressions;

import gw.api.tools.MBeansData;
import gw.api.web.ScopeBaseClass;
import gw.config.CommonServices;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;
import gw.plugin.management.GWMBean;

import manifold.internal.runtime.Bootstrap;

import pcf.MBean;
import pcf.api.Destination;

@javax.annotation.Generated("Gosu")
@SuppressWarnings("all")
public class MBeansLVExpressions
  implements IGosuClassObject
{
  static { Bootstrap.init(); }
  	
  public IType getIntrinsicType() {return GosuRuntimeMethods.getType(this);}
  
  @javax.annotation.Generated("Gosu")
  @SuppressWarnings("all")
  public static class MBeansLVExpressionsImpl
    extends ScopeBaseClass
    implements IGosuClassObject
  {
    static { Bootstrap.init(); }
    	
    public MBeansLVExpressionsImpl(Object widget)
    {
      super(widget, 0);
    }
    protected MBeansLVExpressionsImpl(Object widget, int scopeDepth)
    {
      super(widget, scopeDepth);
    }
    public Object sortValue_0( GWMBean CurrentElement )
          {
            return CurrentElement == null ? null : CurrentElement.getBeanName()
            ;}
  public GWMBean[] value_6()
        {return getGWMBeansData().getAllBeans(getBeanCategory());  }

  public String getBeanCategory() {
    Object requireValue = getRequireValue("BeanCategory",0);
    return (requireValue instanceof String)||(requireValue == null) ? (String)requireValue : CommonServices.getCoercionManager().makeStringFrom(requireValue);
  }
  public void setBeanCategory( String beancategoryValue) {
    setRequireValue("BeanCategory",0,beancategoryValue);
  }

  public MBeansData getGWMBeansData() {
    Object requireValue = getRequireValue("GWMBeansData",0);
    return (requireValue instanceof MBeansData)||(requireValue == null) ? (MBeansData)requireValue : (MBeansData)TypeAsTransformer.coerceValue(requireValue,TypeSystem.getByFullName("gw.api.tools.MBeansData", "_default_"), RuntimeCoercer.instance());
  }
  public void setGWMBeansData( MBeansData gwmbeansdataValue) {
    setRequireValue("GWMBeansData",0,gwmbeansdataValue);
  }

    public IType getIntrinsicType() {return GosuRuntimeMethods.getType(this);}
  }

  @javax.annotation.Generated("Gosu")
  @SuppressWarnings("all")
  public static class IteratorEntryExpressionsImpl
    extends MBeansLVExpressionsImpl
    implements IGosuClassObject
  {
    static { Bootstrap.init(); }
    	
    public IteratorEntryExpressionsImpl(Object widget)
    {
      super(widget, 1);
    }
    protected IteratorEntryExpressionsImpl(Object widget, int scopeDepth)
    {
      super(widget, scopeDepth);
    }
    public void action_1()
          {
            String beanCategory = getBeanCategory();
            MBeansData beansData = getGWMBeansData();
            GWMBean bean = getGWMBean();
            MBean.go(beanCategory,beansData,(bean==null?null:bean.getBeanName()))
            ;}
  public Destination action_dest_2()
          {
            String beanCategory = getBeanCategory();
            MBeansData beansData = getGWMBeansData();
            GWMBean bean = getGWMBean();
            return MBean.createDestination(beanCategory,beansData,(bean==null?null:bean.getBeanName()))
            ;}
  public String value_3()
          {
            GWMBean bean = getGWMBean();
            return bean==null?null:bean.getBeanName()
            ;}
  public Object valueRoot_4()
          {
            return getGWMBean();}
  public GWMBean getGWMBean() {
    return (gw.plugin.management.GWMBean)TypeAsTransformer.coerceValue(getIteratedValue(1),TypeSystem.getByFullName("gw.plugin.management.GWMBean", "_default_"), RuntimeCoercer.instance());
  }
    public IType getIntrinsicType() {return GosuRuntimeMethods.getType(this);}
  }
}
