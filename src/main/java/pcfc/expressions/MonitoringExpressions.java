/*
 * Navigation callbacks for a tab that links to four pages: messaging destination control list,
 * messages, workflow search and workflow stats. Each link has a method that builds its Destination
 * without moving and a paired method that navigates at once.
 * firstVisitableChildDestinationMethod_11 picks the default child by trying the same four in a
 * fixed order. parent_8 places the tab under Admin.
 */
package pcfc.expressions;

import gw.internal.gosu.ir.transform.expression.TypeAsTransformer;
import gw.internal.gosu.runtime.GosuRuntimeMethods;
import gw.lang.parser.coercers.RuntimeCoercer;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.IGosuClassObject;

import manifold.internal.runtime.Bootstrap;

import pcf.api.Destination;
import pcf.api.Location;

public class MonitoringExpressions implements IGosuClassObject {
  static {
    Bootstrap.init();
  }

  public IType getIntrinsicType() {
    return GosuRuntimeMethods.getType(this);
  }

  public static class MonitoringExpressionsImpl extends gw.api.web.ScopeBaseClass implements IGosuClassObject {
    static {
      Bootstrap.init();
    }

    public MonitoringExpressionsImpl(java.lang.Object widget) {
      super(widget, 0);
    }

    protected MonitoringExpressionsImpl(java.lang.Object widget, int scopeDepth) {
      super(widget, scopeDepth);
    }

    public static int __constructorIndex() {
      return 0;
    }

    /**
     * Only builds the Destination, for example to check or defer the move; action_0 is the
     * matching call that navigates immediately.
     */
    public Destination action_dest_1() {
      return pcf.MessagingDestinationControlList.createDestination();
    }

    public void action_0() {
      pcf.MessagingDestinationControlList.go();
    }

    public Destination action_dest_3() {
      return pcf.Messages.createDestination();
    }

    public void action_2() {
      pcf.Messages.go();
    }

    public Destination action_dest_5() {
      return pcf.WorkflowSearch.createDestination();
    }

    public void action_4() {
      pcf.WorkflowSearch.go();
    }

    public Destination action_dest_7() {
      return pcf.WorkflowStats.createDestination();
    }

    public void action_6() {
      pcf.WorkflowStats.go();
    }

    /**
     * The tab bar takes no arguments on enter or refresh, unlike list views that receive a helper.
     */
    public void tabBar_onEnter_9(pcf.TabBar def) {
      def.onEnter();
    }

    public void tabBar_refreshVariables_10(pcf.TabBar def) {
      def.refreshVariables();
    }

    @Override
    public pcf.Monitoring getCurrentLocation() {
      Location location = (this == null ? null : super.getCurrentLocation());
      return !(location instanceof pcf.Monitoring) && location != null ? (pcf.Monitoring)TypeAsTransformer.coerceValue(location, TypeSystem.getByFullName("pcf.Monitoring", "_default_"), RuntimeCoercer.instance()) : (pcf.Monitoring)location ;
    }

    /**
     * Order decides the result. If MessagingDestinationControlList cannot be visited but Messages
     * can, Messages is returned even when the workflow pages are also visitable.
     */
    public static Destination firstVisitableChildDestinationMethod_11() {
      Destination dest = null;
      dest = pcf.MessagingDestinationControlList.createDestination();
      if (dest.canVisitSelf()) {
        return dest;
      }
      dest = pcf.Messages.createDestination();
      if (dest.canVisitSelf()) {
        return dest;
      }
      dest = pcf.WorkflowSearch.createDestination();
      if (dest.canVisitSelf()) {
        return dest;
      }
      dest = pcf.WorkflowStats.createDestination();
      if (dest.canVisitSelf()) {
        return dest;
      }
      // Null when none of the four passes canVisitSelf.
      return null;
    }

    public static Destination parent_8() {
      return pcf.Admin.createDestination();
    }

    public IType getIntrinsicType() {
      return GosuRuntimeMethods.getType(this);
    }
  }
}
