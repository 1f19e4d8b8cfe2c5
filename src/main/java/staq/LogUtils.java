/*
 * Declares a final class with no fields, methods or behaviour.
 */
package staq;

public final class LogUtils {}
