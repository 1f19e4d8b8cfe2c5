/*
 * Declares no fields or methods; the class body is empty.
 */
package staq;

public final class Utils {}
