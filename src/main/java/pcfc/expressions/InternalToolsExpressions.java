/*
 * Backs the internal tools entry point. A static permission check decides whether the location can
 * be visited, and two expressions lead to ServerTools: one navigates there, the other builds its
 * destination. getCurrentLocation narrows the inherited location to InternalTools and coerces a
 * location of another type.
 */
package pcfc.expressions;

import gw.api.web.ScopeBaseClass;
import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import pcf.InternalTools;
import pcf.ServerTools;
import pcf.api.Destination;
import pcf.api.Location;

import perm.User;

public class InternalToolsExpressions implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public IType getIntrinsicType () {
    return GosuRuntimeMethods.getType(this);
  }

  public static class InternalToolsExpressionsImpl extends ScopeBaseClass implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    public InternalToolsExpressionsImpl (Object widget) {
      super(widget, 0);
    }

    protected InternalToolsExpressionsImpl (Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    public static int __constructorIndex () {
      return 0;
    }

    static public Boolean canVisit_2 () {
      // Allows a visit with server-tools permission or dev-all access.
      return User.isServerTools() || User.isDevAllAccess();
    }

    public void action_0 () {
      // Navigates to ServerTools immediately, while action_dest_1 only builds the destination
      // without navigating.
      ServerTools.go();
    }

    public Destination action_dest_1 () {
      return ServerTools.createDestination();
    }

    @Override
    public InternalTools getCurrentLocation () {
      ScopeBaseClass sbc = this;
      Location location = sbc == null ? null
          : ((InternalToolsExpressionsImpl) sbc).super$getCurrentLocation();
      // A null location is returned as null; a location of another type is coerced to
      // InternalTools.
      return !(location instanceof InternalTools) && location != null
          ? (InternalTools) TypeAsTransformer.coerceValue(location,
          TypeSystem.getByFullName("pcf.InternalTools", "_default_"), RuntimeCoercer.instance())
          : (InternalTools) location;
    }

    public IType getIntrinsicType () {
      return GosuRuntimeMethods.getType(this);
    }

    /**
     * Private bridge that lets the override call the inherited getCurrentLocation.
     */
    private Location super$getCurrentLocation () {
      return super.getCurrentLocation();
    }
  }


}
