/*
 * Empty final class with no fields, methods or declared constructors.
 */
package staq;

public final class ReservedStubTwo {}
