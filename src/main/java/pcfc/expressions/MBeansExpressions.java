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

import manifold.internal.runtime.Bootstrap;

import pcf.MBeans;
import pcf.MBeansLV;
import pcf.ServerTools;
import pcf.api.Destination;
import pcf.api.Location;

import perm.User;

@javax.annotation.Generated("Gosu")
@SuppressWarnings("all")
public class MBeansExpressions
  implements IGosuClassObject
{
  static { Bootstrap.init(); }
  	
  public IType getIntrinsicType() {return GosuRuntimeMethods.getType(this);}
  
  @javax.annotation.Generated("Gosu")
  @SuppressWarnings("all")
  public static class MBeansExpressionsImpl
    extends ScopeBaseClass
    implements IGosuClassObject
  {
    static { Bootstrap.init(); }
    	
    public MBeansExpressionsImpl(Object widget)
    {
      super(widget, 0);
    }
    protected MBeansExpressionsImpl(Object widget, int scopeDepth)
    {
      super(widget, scopeDepth);
    }
    public static int __constructorIndex()
        {return 0;  }

  public static int __constructorIndex(String Result)
        {return 1;  }

  public static Boolean canVisit_4( String Result )
          {
            return User.isViewMBeans()||User.isDevAllAccess();}
  public static Destination parent_5( String Result )
          {
            return ServerTools.createDestination()
            ;}
  public void def_onEnter_2( MBeansLV def )
      { def.onEnter("",getGWMBeansData()); }
  public void def_refreshVariables_3( MBeansLV def )
      { def.refreshVariables("",getGWMBeansData()); }
  public MBeansData initialValue_0()
        {return new MBeansData();  }

  public String label_1()
        {return getResult();  }

  @Override
  public MBeans getCurrentLocation() {
    ScopeBaseClass sbc = this;
    Location location = (sbc == null) ? null : super.getCurrentLocation();
    return (location instanceof MBeans)||(location == null) ? (MBeans)location : (MBeans)TypeAsTransformer.coerceValue(location,TypeSystem.getByFullName("pcf.MBeans", "_default_"), RuntimeCoercer.instance());
  }
  public MBeansData getGWMBeansData() {
    Object variableValue = getVariableValue("GWMBeansData",0);
    return (variableValue instanceof MBeansData)||(variableValue == null) ? (MBeansData)variableValue : (MBeansData)TypeAsTransformer.coerceValue(variableValue,TypeSystem.getByFullName("gw.api.tools.MBeansData", "_default_"), RuntimeCoercer.instance());
  }
  public void setGWMBeansData( MBeansData gwmbeansdataValue) {
    setVariableValue("GWMBeansData",0,gwmbeansdataValue);
  }

  public String getResult() {
    Object variableValue = getVariableValue("Result",0);
    return (variableValue instanceof String)||(variableValue == null) ? (String)variableValue : CommonServices.getCoercionManager().makeStringFrom(variableValue);
  }
  public void setResult( String resultValue) {
    setVariableValue("Result",0,resultValue);
  }

    public IType getIntrinsicType() {return GosuRuntimeMethods.getType(this);}
  }
}
