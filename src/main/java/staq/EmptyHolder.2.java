package staq;

/**
 * Declares nothing, so instances of this class carry no state.
 */
public final class EmptyHolder {
}
