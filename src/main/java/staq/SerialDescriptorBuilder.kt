package staq

/**
 * Builder class for [elementNames], [elementDescriptors] and [elementAnnotations].
 **/
class SerialDescriptorBuilder(val serialName: String) {
    /**
     * Indicates whether the serial descriptor is nullable.
     */
    @kc1
    @Deprecated(
        level = DeprecationLevel.ERROR,
        message = "isNullable inside buildSerialDescriptor is deprecated. Please use SerialDescriptor.nullable extension on a builder result."
    )
    public var isNullable: Boolean = false
    @kc1
    internal var annotations: List<Annotation> = emptyList()
    /**
     * Mutable list of element names.
     */
    public val elementNames: MutableList<String> = ArrayList()
    /**
     * Mirrors elementNames so duplicate checks run in constant time. Only addElement keeps the two
     * in step.
     */
    private val elementNameSet: MutableSet<String> = HashSet()
    /**
     * Mutable list of element descriptors.
     */
    public val elementDescriptors: MutableList<us4> = ArrayList()
    /**
     * Mutable list of element annotations.
     */
    public val elementAnnotations: MutableList<List<Annotation>> = ArrayList()
    /**
     * Mutable list of elements optionality.
     */
    public val elementOptionality: MutableList<Boolean> = ArrayList()

    /**
     * Adds an element [elementName] with the given [descriptor] to the current builder.
     */
    public fun addElement(elementName: String, descriptor: us4, annotations: List<Annotation> = emptyList(), isOptional: Boolean = false) {
        // The duplicate name is rejected before any list is touched, so a failed call leaves every
        // list unchanged.
        if (!elementNameSet.add(elementName)) {
            throw IllegalArgumentException("Element with name '$elementName' is already registered")
        }

        // All four lists grow together, so index i in each describes the same element. Appending
        // to one list alone breaks that alignment.
        elementNames.add(elementName)
        elementDescriptors.add(descriptor)
        elementAnnotations.add(annotations)
        elementOptionality.add(isOptional)
    }

}
