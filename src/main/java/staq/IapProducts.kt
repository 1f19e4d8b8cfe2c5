package staq

/**
 * A product of the purchase screen: its store id, title and description.
 */
data class IapProducts(val id: String, val title: String, val description: String)
