/*
 * Holds fully qualified Kotlin type names as compile-time string constants, so they can appear in
 * annotations and when branches; each names an array or standard collection type.
 */
package staq

/**
 * Qualified names of basic built-in types.
 */
public object BuiltinTypeNames {
    public const val arrayTypeName: String = "kotlin.Array"
    public const val arrayListTypeName: String = "kotlin.collections.ArrayList"
    public const val linkedHashSetTypeName: String = "kotlin.collections.LinkedHashSet"
    public const val hashSetTypeName: String = "kotlin.collections.HashSet"
    public const val linkedHashMapTypeName: String = "kotlin.collections.LinkedHashMap"
    public const val hashMapTypeName: String = "kotlin.collections.HashMap"
}
