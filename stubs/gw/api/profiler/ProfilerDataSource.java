// Stand-in for the host's source of profiler data: the stacks read from a saved file, by entry name.
package gw.api.profiler;

import java.util.Map;

public class ProfilerDataSource {
  private final Map<String, String> stacks;

  public ProfilerDataSource(Map<String, String> stacks) {
    this.stacks = Map.copyOf(stacks);
  }

  /** The text of each file of stacks, by its name in the zip. */
  public Map<String, String> getStacks() {
    return stacks;
  }
}
