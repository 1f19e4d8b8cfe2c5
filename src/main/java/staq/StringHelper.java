/*
 * Delegates the combining of two strings to StringUtils.combine, adding nothing.
 */
package staq;

public final class StringHelper {
    public static String combine(String first, String second) {
        return StringUtils.combine(first, second);
    }
}
