package staq;

/**
 * Empty final class with no members, fields or behavior of any kind.
 */
public final class PlaceholderG {}
