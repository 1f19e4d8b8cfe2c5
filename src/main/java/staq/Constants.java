/*
 * Declares an empty final class that has no members and cannot be subclassed.
 */
package staq;

public final class Constants {}
