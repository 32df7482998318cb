// Stand-in for the host's internal tools helpers: the profiler's agent in this JVM and its recording actions.
package gw.api.tools;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.lang.reflect.Method;

public class InternalToolsUtil {
  /** The profiler's controller, which its agent serves. */
  private static final String CONTROLLER = "com.jprofiler.api.controller.Controller";

  /** Whether the JVM was started with the profiler's native agent (-agentpath or -agentlib naming jprofilerti). */
  public static boolean isJProfilerAvailable() {
    return ManagementFactory.getRuntimeMXBean().getInputArguments().stream()
        .anyMatch(arg -> arg.startsWith("-agent") && arg.contains("jprofilerti"));
  }

  /** Runs the action through the profiler's controller; the text says what was done or why it could not be. */
  public static String doJProfilerAction(String action) {
    if (!isJProfilerAvailable()) {
      return "Cannot " + action + ": the JProfiler agent is not loaded in this JVM.";
    }
    try {
      switch (action) {
        case "startcpu": call("startCPURecording", true); break;
        case "startmemory": call("startAllocRecording", true); break;
        case "startthread": call("startThreadProfiling"); break;
        case "stopAndRestartCPUAndThread":
          call("stopCPURecording");
          call("stopThreadProfiling");
          call("startCPURecording", true);
          call("startThreadProfiling");
          break;
        case "stop":
          call("stopCPURecording");
          call("stopAllocRecording");
          call("stopThreadProfiling");
          break;
        case "dump":
          File snapshot = File.createTempFile("profile", ".jps");
          call("saveSnapshot", snapshot);
          return "Saved snapshot to " + snapshot;
        default: return "Unknown action " + action;
      }
      return "Done: " + action;
    } catch (Exception e) {
      return "Cannot " + action + ": " + e;
    }
  }

  private static void call(String name, Object... args) throws Exception {
    for (Method method : Class.forName(CONTROLLER).getMethods()) {
      if (method.getName().equals(name) && method.getParameterCount() == args.length) {
        method.invoke(null, args);
        return;
      }
    }
    throw new NoSuchMethodException(CONTROLLER + "." + name);
  }
}
