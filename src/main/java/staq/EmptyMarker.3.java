package staq;

/**
 * Final with no members, so instances carry no state at all.
 */
public final class EmptyMarker {
}
