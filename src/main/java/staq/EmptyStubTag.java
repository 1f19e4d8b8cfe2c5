/*
 * An empty final class with no fields or methods; it only names a type.
 */
package staq;

public final class EmptyStubTag {
}
