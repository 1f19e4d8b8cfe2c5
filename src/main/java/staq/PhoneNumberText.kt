package staq

/**
 * A typed number in the international form the parser reads: "+" and its digits only, e.g.
 * "84 912-345 678" gives "+84912345678".
 */
fun normalizePhoneNumber(text: String): String = "+" + text.filter { it.isDigit() }
