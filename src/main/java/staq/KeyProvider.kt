/*
 * Supplies a LookupResult of T for a key, or returns null.
 */
package staq

interface KeyProvider<T> {
    fun provide(key: LookupKey<Any>): LookupResult<T>?
}
