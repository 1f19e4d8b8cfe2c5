/*
 * Final class with no members, so it carries no state or behaviour.
 */
package staq;

public final class UtilityHolder16 {
}
