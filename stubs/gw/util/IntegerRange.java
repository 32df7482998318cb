// Stand-in for the host's integer interval: start to end inclusive, by a step.
package gw.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IntegerRange implements Iterable<Integer> {
  private final int start;
  private final int end;
  private final int step;

  public IntegerRange(Integer start, Integer end) {
    this(start, end, 1);
  }

  public IntegerRange(Integer start, Integer end, Integer step) {
    if (step <= 0) {
      throw new IllegalArgumentException("The step must be positive: " + step);
    }
    this.start = start;
    this.end = end;
    this.step = step;
  }

  /** Counts down when end is below start. */
  public Iterator<Integer> iterator() {
    List<Integer> values = new ArrayList<>();
    int direction = end < start ? -1 : 1;
    for (int i = start; direction > 0 ? i <= end : i >= end; i += direction * step) {
      values.add(i);
    }
    return values.iterator();
  }
}
