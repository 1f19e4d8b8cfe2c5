/*
 * Declares a final class with no members, so it cannot be subclassed.
 */
package staq;

public final class EmptyHolderOne { }
