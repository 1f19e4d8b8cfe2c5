/*
 * Declares an empty final class with no fields or methods.
 */
package staq;

public final class PlaceholderTheta {}
