/*
 * Empty final class with no members, which cannot be subclassed.
 */
package staq;

public final class TrackerConstants {
}
