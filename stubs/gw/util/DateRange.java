// Stand-in for the host's date interval: iterates from its start to its end, each step given by its increment.
package gw.util;

import gw.lang.function.IFunction1;

import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class DateRange implements Iterator<Date> {
  private final Date end;
  private final int incrementAmount;
  private Date next;
  private IFunction1 incr;

  /** Steps by one day until another increment is set. */
  public DateRange(Date start, Date end) {
    this.next = start;
    this.end = end;
    this.incrementAmount = 1;
    this.incr = date -> {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime((Date) date);
      calendar.add(Calendar.DAY_OF_MONTH, incrementAmount);
      return calendar.getTime();
    };
  }

  public void setIncr(IFunction1 incr) {
    this.incr = incr;
  }

  public Integer getIncrementAmount() {
    return incrementAmount;
  }

  public boolean hasNext() {
    return !next.after(end);
  }

  public Date next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    Date current = next;
    next = (Date) incr.invoke(current);
    return current;
  }
}
