package staq;

/**
 * Simple calculator to determine ratio given two integer components, return value is float.
 */
public class RatioCalculator {
  /**
   * Calculates the ratio of a value in a range, returned as a float. The result is clipped to
   * 1.0, and 0 is returned when either the value or the range is not positive.
   */
  public float ratio(int value, int range) {
    if ((range <= 0) || (value <= 0)) {
      return 0;
    } else {
      // Casting before dividing avoids integer division, so 1 of 4 gives 0.25, not 0.
      float retVal = (float) value / range;
      if (retVal > 1.0f) {
        return 1.0f;
      } else {
        return retVal;
      }
    }
  }
}
