package staq;

import androidx.annotation.RestrictTo;

import java.io.PrintWriter;

/**
 * Duration formatter that formats the amount of time elapsed in units of seconds, minutes, hours
 * and days, and appends the result to a buffer.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class DurationFormatter {

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
  public static final int DATE_TIME_LENGTH = 19;

  public static final int SECONDS_PER_MINUTE = 60;
  public static final int SECONDS_PER_HOUR = 60 * 60;
  public static final int SECONDS_PER_DAY = 24 * 60 * 60;

  /**
   * Guards buffer; formatToBuffer does not lock, so callers hold LOCK until the characters are
   * copied out.
   */
  public static final Object LOCK = new Object();
  public static char[] buffer = new char[24];

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
  public static void printElapsed(long time, long baseTime, PrintWriter pw) {
    // A time of 0 prints "--" whatever baseTime is.
    if (time == 0) {
      pw.print("--");
    } else {
      DurationFormatter.printDurationPadded(time - baseTime, pw, 0);
    }
  }

  /**
   * Prints a formatted duration string into a {@code PrintWriter} object.
   *
   * @param duration The value of duration to format.
   * @param out The {@code PrintWriter} object to write the formatted string into.
   * @param padSize Size in chars of the string to be right aligned with blank spaces.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
  public static void printDurationPadded(long duration, PrintWriter out, int padSize) {
    synchronized (LOCK) {
      int len = formatToBuffer(duration, padSize);
      // Read after formatting, since formatToBuffer may have replaced the array.
      out.print(new String(buffer, 0, len));
    }
  }

  /**
   * Prints a formatted duration string into a {@code PrintWriter} object.
   *
   * @param duration The value of duration to format.
   * @param out The {@code PrintWriter} object to write the formatted string into.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
  public static void printDuration(long duration, PrintWriter out) {
    printDurationPadded(duration, out, 0);
  }

  /**
   * Prints a formatted duration string into a {@code StringBuilder} object.
   *
   * @param duration The value of duration to format.
   * @param out The {@code StringBuilder} object to write the formatted string into.
   */
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
  public static void appendDuration(long duration, StringBuilder out) {
    synchronized (LOCK) {
      int len = formatToBuffer(duration, 0);
      out.append(buffer, 0, len);
    }
  }

  public static int formatToBuffer(long duration, int padSize) {
    if (buffer.length < padSize) {
      buffer = new char[padSize];
    }
    char[] formatted = buffer;

    // Zero prints a lone "0", with no sign or unit, right aligned within padSize.
    if (duration == 0) {
      int pos = 0;
      while (pos + 1 < padSize) {
        formatted[pos] = ' ';
        pos++;
      }
      formatted[pos] = '0';
      return pos + 1;
    }

    char sign;
    if (duration > 0) {
      sign = '+';
    } else {
      sign = '-';
      duration = -duration;
    }

    // Example: 90061001 prints "+1d1h1m1s1ms".
    int ms = (int) (duration % 1000);
    int seconds = (int) Math.floor(duration / 1000);
    int days = 0, hours = 0, minutes = 0;

    // Exactly 86400 seconds is not moved into days; it becomes 24 hours.
    if (seconds > SECONDS_PER_DAY) {
      days = seconds / SECONDS_PER_DAY;
      seconds -= days * SECONDS_PER_DAY;
    }
    if (seconds > SECONDS_PER_HOUR) {
      hours = seconds / SECONDS_PER_HOUR;
      seconds -= hours * SECONDS_PER_HOUR;
    }
    if (seconds > SECONDS_PER_MINUTE) {
      minutes = seconds / SECONDS_PER_MINUTE;
      seconds -= minutes * SECONDS_PER_MINUTE;
    }

    int pos = 0;

    if (padSize != 0) {
      // Measure the formatted length so the result can be right aligned within padSize.
      int length = unitLength(days, 1, false, 0);
      length += unitLength(hours, 1, length > 0, 2);
      length += unitLength(minutes, 1, length > 0, 2);
      length += unitLength(seconds, 1, length > 0, 2);
      // Must mirror the appendUnit calls below; the 2 counts "ms" and the final 1 counts the sign.
      length += unitLength(ms, 2, true, length > 0 ? 3 : 0) + 1;
      while (length < padSize) {
        formatted[pos] = ' ';
        pos++;
        length++;
      }
    }

    formatted[pos] = sign;
    pos += 1;

    boolean padded = padSize != 0;
    int start = pos;
    pos = appendUnit(formatted, days, 'd', pos, false, 0);

    // After a larger unit, each unit is written even at zero; padded, 61001 gives "+1m01s001ms".
    pos = appendUnit(formatted, hours, 'h', pos, pos != start, padded ? 2 : 0);

    pos = appendUnit(formatted, minutes, 'm', pos, pos != start, padded ? 2 : 0);

    pos = appendUnit(formatted, seconds, 's', pos, pos != start, padded ? 2 : 0);

    pos = appendUnit(formatted, ms, 'm', pos, true, (padded && pos != start) ? 3 : 0);
    formatted[pos] = 's';
    pos++;
    return pos;
  }

  /**
   * Writes amt then unit when fit is set or amt is positive; with fit, value is the minimum digit
   * count. Each digit assumes amt below 1000.
   */
  public static int appendUnit(
      char[] formatted, int amt, char unit, int pos, boolean fit, int value) {
    if (fit || (amt > 0)) {
      int startPos = pos;
      if ((fit && (value >= 3)) || (amt > 99)) {
        int digit = amt / 100;
        formatted[pos] = (char) (digit + 48);
        pos++;
        amt -= (digit * 100);
      }
      // A written hundreds digit forces the tens digit, so 105 keeps its zero.
      if ((fit && (value >= 2)) || (amt > 9) || (startPos != pos)) {
        int digit = amt / 10;
        formatted[pos] = (char) (digit + 48);
        pos++;
        amt -= (digit * 10);
      }
      formatted[pos] = (char) (amt + 48);
      pos++;
      formatted[pos] = unit;
      pos += 1;
    }
    return pos;
  }

  /**
   * Character count appendUnit would write, with amt as the suffix length.
   */
  public static int unitLength(int unit, int amt, boolean fit, int value) {
    return (fit && (value >= 3)) || (unit > 99)
        ? (amt + 3)
        : ((fit && (value >= 2)) || (unit > 9) ? (amt + 2) : (fit || (unit > 0) ? (amt + 1) : 0));
  }
}
