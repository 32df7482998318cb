/*
 * Supplies the values a contact detail screen evaluates while it runs: a button label and the
 * contact to pick. The nested Impl class reads its "Contact" argument from the widget scope and
 * returns it as the pick value. The label depends on whether the current location has its own
 * bundle.
 */
package pcfc.expressions;

import entity.Contact;

import gw.api.locale.DisplayKey;
import gw.api.util.LocationUtil;
import gw.api.web.ScopeBaseClass;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public class UserContactDetailScreenExpressions implements IGosuClassObject {
  static {
    // A static initializer runs once when the class loads, so Bootstrap.init is done before any
    // instance exists.
    Bootstrap.init();
  }

  /**
   * Default constructor
   */
  public UserContactDetailScreenExpressions() {
    super();
  }
  //==============================================================
  //  IType
  //==============================================================

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }
  
  public static class UserContactDetailScreenExpressionsImpl extends ScopeBaseClass implements IGosuClassObject {
    static {
      Bootstrap.init();
    }
  
    public UserContactDetailScreenExpressionsImpl(final Object widget) {
      // The public constructor starts at scope depth 0, and subclasses can pass another depth
      // through the protected constructor.
      super(widget, 0);
    }
  
    protected UserContactDetailScreenExpressionsImpl(final Object widget, final int scopeDepth) {
      super(widget, scopeDepth);
    }
  
    public Object label_1() {
      //## expression: (LocationUtil.hasOwnBundle(currentLocation) ? DisplayKey.get("Button.Update") : DisplayKey.get("Button.OK"))
      return (LocationUtil.hasOwnBundle(getCurrentLocation()) ? DisplayKey.get("Button.Update") : DisplayKey.get("Button.OK"));
    }
  
    public Contact pickValue_0() {
      //## expression: contact
      return getContact();
    }
  
    public Contact getContact() {
      Object value = getRequireValue("Contact", 0);
      // A Contact or a null is cast directly. Any other value is converted by the runtime coercer
      // to entity.Contact, so null stays null and is never coerced.
      return !(value instanceof Contact) && value != null
          ? (Contact) TypeAsTransformer.coerceValue(value,
              TypeSystem.getByFullName("entity.Contact", "_default_"), RuntimeCoercer.instance())
          : (Contact) value;
    }
  
    public void setContact(Contact value) {
      setRequireValue("Contact", 0, value);
    }
  
  public  IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }
}
