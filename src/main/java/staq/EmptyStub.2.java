package staq;

/**
 * Final with no members; it can be instantiated but holds no state.
 */
public final class EmptyStub {}
