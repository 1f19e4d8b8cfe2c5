/*
 * Immutable holder for a segment list, a symbol, a min/max range, a title and a label. Its hash
 * mixes the symbol with both strings.
 */
package staq;

import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class SegmentKey {
  public final List<ew4> segments;
  public final double maxValue;
  public final double minValue;
  public final char symbol;
  public final String title;
  public final String label;

  public SegmentKey(
      List<ew4> segments, char symbol, double minV, double maxV, String string, String label) {
    // The list is kept by reference, so later changes by the caller show through getSegments.
    this.segments = segments;
    this.symbol = symbol;
    this.minValue = minV;
    this.maxValue = maxV;
    this.label = label;
    this.title = string;
  }

  public List<ew4> getSegments() {
    return segments;
  }

  public double getMaxValue() {
    return maxValue;
  }

  @Override
  public int hashCode() {
    return hashOf(symbol, label, title);
  }

  /**
   * Uses the usual 31-multiplier fold, and int overflow simply wraps. Both strings must be
   * non-null, since hashCode is called on them directly.
   */
  public static int hashOf(char symbol, String title, String val) {
    int hash = 0;
    hash = hash * 31 + symbol;
    hash = hash * 31 + title.hashCode();
    hash = hash * 31 + val.hashCode();
    return hash;
  }
}
