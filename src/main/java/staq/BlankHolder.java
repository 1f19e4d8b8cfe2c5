/*
 * Declares an empty final class that holds no state and does nothing.
 */
package staq;

public final class BlankHolder { }
