package staq;

/**
 * Final, so it cannot be subclassed.
 */
public final class TimeUtils {
    /** A duration in milliseconds as "HH:mm:ss", e.g. 3,723,000 gives "01:02:03". */
    public static String convertLongToTimeString(long durationMillis) {
        long seconds = durationMillis / 1000;
        return String.format(java.util.Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }
}
