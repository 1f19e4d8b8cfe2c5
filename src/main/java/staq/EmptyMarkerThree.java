/*
 * Empty final class with no members, state or behavior.
 */
package staq;

public final class EmptyMarkerThree {
}
