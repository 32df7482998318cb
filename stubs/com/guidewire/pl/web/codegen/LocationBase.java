// Stand-in for the host's base of generated locations: their destinations and the current location.
package com.guidewire.pl.web.codegen;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import pcf.api.Destination;
import pcf.api.Location;

public abstract class LocationBase implements Location {
  private static volatile Location current;

  private Object[] arguments;
  private boolean ownBundle;
  private Location pushedFrom;

  /** The location that the last navigation entered, or that the start or a test set; null before. */
  public static Location getCurrent() {
    return current;
  }

  public static void setCurrent(Location location) {
    current = location;
  }

  /** The arguments that the location was entered with. */
  public Object[] getArguments() {
    return arguments;
  }

  /** Whether the location edits in a bundle of its own, as its configuration says; set by the start or a test. */
  public boolean hasOwnBundle() {
    return ownBundle;
  }

  public void setOwnBundle(boolean ownBundle) {
    this.ownBundle = ownBundle;
  }

  public void commit() {
    leave();
  }

  public void cancel() {
    leave();
  }

  private void leave() {
    if (pushedFrom != null && current == this) {
      current = pushedFrom;
    }
  }

  /** The variant names which of the location's signatures the arguments fill. */
  protected static Destination __newDestinationForLocation(Class<? extends LocationBase> locationClass, Object[] args, int variant) {
    return new LocationDestination(locationClass, args);
  }

  private static final class LocationDestination implements Destination {
    private final Class<? extends LocationBase> locationClass;
    private final Object[] args;

    LocationDestination(Class<? extends LocationBase> locationClass, Object[] args) {
      this.locationClass = locationClass;
      this.args = args;
    }

    /** Asks the static canVisit expression of the location's expressions, with these arguments; none allows the visit. */
    @Override
    public boolean canVisitSelf() {
      String name = locationClass.getSimpleName();
      try {
        Class<?> impl = Class.forName("pcfc.expressions." + name + "Expressions$" + name + "ExpressionsImpl");
        for (Method method : impl.getMethods()) {
          if (method.getName().startsWith("canVisit_") && Modifier.isStatic(method.getModifiers())
              && method.getParameterCount() == args.length) {
            return Boolean.TRUE.equals(method.invoke(null, args));
          }
        }
        return true;
      } catch (ClassNotFoundException e) {
        return true;
      } catch (InvocationTargetException e) {
        throw sneakyThrow(e.getCause());
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }

    @Override
    public Location go() {
      return enter();
    }

    @Override
    public Location goInMain() {
      return enter();
    }

    /** The location is entered as a popup over the current one, which it returns to when it ends. */
    @Override
    public Location push() {
      Location from = current;
      LocationBase location = (LocationBase) enter();
      location.pushedFrom = from;
      return location;
    }

    @Override
    public Location drilldown() {
      return enter();
    }

    @Override
    public Location printPage() {
      return enter();
    }

    /** Makes a new instance of the location, holding the arguments, the current location. */
    private Location enter() {
      LocationBase location;
      try {
        location = locationClass.getDeclaredConstructor().newInstance();
      } catch (InvocationTargetException e) {
        throw sneakyThrow(e.getCause());
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
      location.arguments = args;
      current = location;
      return location;
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
    throw (T) t;
  }
}
