/*
 * Empty final class with no fields, methods or constructors declared.
 */
package staq;

public final class PlaceholderHolder {
}
