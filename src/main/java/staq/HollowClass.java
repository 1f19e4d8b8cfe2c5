/*
 * An empty final class; it declares no members and does nothing.
 */
package staq;

public final class HollowClass {}
