/*
 * Empty final class: no fields or methods, and no subclasses allowed.
 */
package staq;

public final class ReservedEight {
}
