/*
 * Backs the internal tools menu with two callbacks: an action that returns the user to the default
 * entry point, and a label built from the logout display key and the current user. The outer class
 * only reports its runtime type. The nested scope class, rooted at scope depth 0, holds both
 * callbacks.
 */
package pcfc.expressions;

import entity.User;

import gw.api.community.PublicUserUtil;
import gw.api.locale.DisplayKey;
import gw.api.util.NavUtil;
import gw.api.web.ScopeBaseClass;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.reflect.IType;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

public class InternalToolsMenuActionsExpressions implements IGosuClassObject {
  static {
    // Runs the manifold bootstrap once, when the class is initialized and before any member is
    // used.
    Bootstrap.init();
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

  public static class InternalToolsMenuActionsExpressionsImpl extends ScopeBaseClass implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    public InternalToolsMenuActionsExpressionsImpl(Object widget) {
      super(widget, 0);
    }

    protected InternalToolsMenuActionsExpressionsImpl(Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    /**
     * Implementation for action method signature ()
     */
    public void action_0() {
      NavUtil.goToDefaultEntryPoint();
    }

    /**
     * Implementation for label method signature ()
     */
    public Object label_1() {
      PublicUserUtil util = User.util;
      // When User.util is null, the current user is not looked up and null is passed as the
      // display key argument instead.
      return DisplayKey.get("Web.TabBar.Logout", util == null ? null : util.getCurrentUser());
    }

    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }
}
