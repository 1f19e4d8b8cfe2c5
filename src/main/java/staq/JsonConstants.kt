/*
 * Holds the JSON structural characters, per-character class codes and user hint messages, plus two
 * table lookups. tokenClassOf gives a class byte for a char and returns TYPE_OTHER for every code
 * from 0x7e (126, the tilde) upward. escapeCharOf gives the escape character for a char code.
 */
package staq

// structural characters
const val COMMA = ','
const val COLON = ':'
const val BEGIN_OBJ = '{'
const val END_OBJ = '}'
const val BEGIN_LIST = '['
const val END_LIST = ']'
const val QUOTE = '"'
const val BACKSLASH = '\\'
const val UNICODE_ESCAPE_CHAR = 'u'
/**
 * This equals 117. escapeCharOf uses it as the exclusive upper bound of its table index.
 */
const val UNICODE_U_CODE = 'u'.code

/**
 * Returns a descriptive character type for Char [c].
 */
fun tokenClassOf(c: Char): Byte = if (c.code < ASCII_TILDE) charToTokenClass[c.code] else TYPE_OTHER

/**
 * Returns the escape character for the char code [c].
 */
fun escapeCharOf(c: Int): Char {
    // Only codes below 117 are looked up. For example, 'n' (110) indexes the table, while 'z'
    // (122) returns NUL_CHAR.
    if (c < UNICODE_U_CODE) {
        return charToEscapeMapping[c]
    }
    return NUL_CHAR
}

// special strings
const val NULL_LITERAL = "null"

// character constants
const val NUL_CHAR: Char = '\u0000'

// hints for user
const val COERCE_HINT: String = "Use 'coerceInputValues = true' in 'Json {}` builder to coerce nulls to default values."
const val IGNORE_UNKNOWN_HINT: String = "Use 'ignoreUnknownKeys = true' in 'Json {}' builder to ignore unknown keys."
const val SPECIAL_FLOAT_HINT: String = "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'"
const val LENIENT_HINT: String = "Use 'isLenient = true' in 'Json {}` builder to accept non-compliant JSON."
const val STRUCTURED_MAP_HINT: String = "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays."

// constants for char classification
const val TYPE_OTHER = 0.toByte()
/**
 * These class codes are Bytes, so charToTokenClass can hold one byte per character code.
 */
const val TYPE_NULL = 1.toByte()
const val TYPE_STRING = 2.toByte()
const val TYPE_SEPARATOR = 3.toByte()
const val TYPE_LIST_START = 4.toByte()
const val TYPE_LIST_END = 5.toByte()
const val TYPE_QUOTE = 6.toByte()
const val TYPE_ESCAPE = 7.toByte()
const val TYPE_EOF = 8.toByte()
const val TYPE_WHITESPACE = 9.toByte()
const val TYPE_NEWLINE = 10.toByte()
const val TYPE_DEL = 127.toByte()

// ASCII limits
const val ASCII_TILDE = 0x7e

const val SPACE = 0x20
