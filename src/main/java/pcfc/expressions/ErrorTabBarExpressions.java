/*
 * Supplies the expressions behind an error tab bar: a logout label, actions that go to the error
 * group, push the help page or return to the default entry point, and Destination builders for the
 * first two targets. The menu-item subclass inherits all of them and differs only in the scope
 * depth it passes to ScopeBaseClass. Each of the three classes runs the Manifold bootstrap when it
 * is loaded.
 */
package pcfc.expressions;

import entity.User;

import pcf.ErrorGroup;
import pcf.Help;
import pcf.api.Destination;

public class ErrorTabBarExpressions implements gw.lang.reflect.gs.IGosuClassObject {

  public static class ErrorTabMenuItemExpressionsImpl  extends ErrorTabBarExpressionsImpl implements gw.lang.reflect.gs.IGosuClassObject {
 

    public ErrorTabMenuItemExpressionsImpl(Object widget) {
      // Passes depth 1, one more than the depth-0 tab bar constructor.
      super(widget, 1);
    }

    protected ErrorTabMenuItemExpressionsImpl(Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    public gw.lang.reflect.IType getIntrinsicType(){
      return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
    }
    static{
      manifold.internal.runtime.Bootstrap.init();
    }
  }
  public static class ErrorTabBarExpressionsImpl  extends gw.api.web.ScopeBaseClass implements gw.lang.reflect.gs.IGosuClassObject {
 

    public ErrorTabBarExpressionsImpl(Object widget) {
      super(widget, 0);
    }

    protected ErrorTabBarExpressionsImpl(Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    public java.lang.Object label_5(){
      gw.api.community.PublicUserUtil util = User.util;
      // The current user becomes the display-key argument only when User.util is non-null;
      // otherwise null is passed in its place.
      return gw.api.locale.DisplayKey.get("Web.TabBar.Logout", util == null ? null : util.getCurrentUser());
    }

    public void action_0(){
      ErrorGroup.go();
    }

    public Destination action_dest_1(){
      // Builds a Destination for the error group without navigating to it, unlike action_0.
      return ErrorGroup.createDestination();
    }

    public void action_2(){
      Help.push();
    }

    public Destination action_dest_3(){
      // Builds a Destination for the help page without pushing it, unlike action_2.
      return Help.createDestination();
    }

    public void action_4(){
      gw.api.util.NavUtil.goToDefaultEntryPoint();
    }

    public gw.lang.reflect.IType getIntrinsicType(){
      return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
    }
    static{
      manifold.internal.runtime.Bootstrap.init();
    }
  }
  public gw.lang.reflect.IType getIntrinsicType(){
    return gw.internal.gosu.runtime.GosuRuntimeMethods.getType(this);
  }
  static{
    manifold.internal.runtime.Bootstrap.init();
  }
}
