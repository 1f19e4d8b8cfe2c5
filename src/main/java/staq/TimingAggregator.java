package staq;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * {@link TimingSink} implementation to aggregate multiple {@link TimingEntry} entries.
 *
 * <p>Recorded entries can be combined into a single entry through the {@link #aggregate(String)}
 * method, or read in sorted order through {@link #sortedEntries()}.
 *
 * <p>This sink can be used to forward entries to any other sink by calling {@link
 * #forwardTo(TimingSink)}.
 */
public class TimingAggregator implements TimingSink {

  /**
   * Kept in insertion order. Sorting only happens on copies, so addEntry stays a plain append.
   */
  public final List<TimingEntry> entries = new ArrayList<>();

  /**
   * Forward all added timings to a new {@link TimingSink}.
   *
   * @param timingSink sink to add this aggregator's recorded timings to, in sorted order
   */
  public void forwardTo(TimingSink timingSink) {
    for (TimingEntry entry : sortedEntries()) {
      timingSink.addEntry(entry);
    }
  }

  /**
   * Returns entries aggregated so far, in their natural order.
   *
   * <p>The returned list is not connected to this sink, no updates are reflected in the returned
   * list and no changes to the list reflect back into the sink.
   */
  public List<TimingEntry> sortedEntries() {
    // The copy is sorted, not entries, so insertion order is kept and callers cannot change this
    // sink.
    List<TimingEntry> sortedEntries = new ArrayList<>(this.entries);
    Collections.sort(sortedEntries);
    return sortedEntries;
  }

  /**
   * Returns combination of all entries into one single {@link TimingEntry}.
   *
   * @param name name of the resulting entry
   * @return single event spanning the earliest start and latest end of all entries
   */
  public TimingEntry aggregate(String name) {
    // With no entries, the result is a zero-length entry at time 0. The loop would otherwise leave
    // start at MAX_VALUE and end at MIN_VALUE.
    if (this.entries.isEmpty()) {
      return new TimingEntry(name, 0L, 0L);
    }
    long start = Long.MAX_VALUE;
    long end = Long.MIN_VALUE;
    // Example: entries [5,9] and [2,7] give start 2 and end 9. Any gaps between entries fall
    // inside the span.
    for (TimingEntry entry : this.entries) {
      start = Math.min(start, entry.getStartTime());
      end = Math.max(end, entry.getEndTime());
    }
    return new TimingEntry(name, start, end);
  }

  // TimingSink implementation:

  @Override
  public void addEntry(TimingEntry entry) {
    entries.add(entry);
  }

  public boolean isEmpty() {
    return entries.isEmpty();
  }
}
