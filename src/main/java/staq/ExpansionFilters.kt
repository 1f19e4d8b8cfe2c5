/*
 * Value that pairs a set of n5 filters with an alwaysExpand flag; withFilter returns a new
 * instance, and equality and hashing use both fields.
 */
package staq

@oc1
class ExpansionFilters(
    filters: Set<n5>,
    val alwaysExpand: Boolean = false,
) : v41() {
    /**
     * Copied with toSet, so later changes to the caller's set are not seen here.
     */
    val filters: Set<n5> = filters.toSet()

    fun withFilter(filter: n5): ExpansionFilters {
        val newFilters = LinkedHashSet<n5>()
        newFilters.addAll(filters)
        newFilters.add(filter)
        return ExpansionFilters(newFilters.toSet(), alwaysExpand)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExpansionFilters) return false
        if (filters != other.filters) return false
        return alwaysExpand == other.alwaysExpand
    }

    override fun hashCode(): Int {
        return filters.hashCode() * 31 + alwaysExpand.hashCode()
    }
}
