/*
 * Final class with no members; it holds no state or behaviour.
 */
package staq;

public final class Placeholder {
}
