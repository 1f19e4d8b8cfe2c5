package staq;

/**
 * Final and memberless, so it holds no state and no behavior.
 */
public final class EmptyStub {
}
