package staq;

/**
 * Final with no members, so it can't be subclassed or hold state.
 */
public final class EmptyMarker {
}
