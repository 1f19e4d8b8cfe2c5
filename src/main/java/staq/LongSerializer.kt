/*
 * Serializer object for Long values whose serialize and deserialize each delegate to a single
 * encoder or decoder call.
 */
package staq

@af4
object LongSerializer : an2<Long> {
    override val descriptor: us4 = jc4("kotlin.Long", ic4.g.a)
    override fun serialize(encoder: y51, value: Long) = encoder.x(value)
    override fun deserialize(decoder: tn0): Long = decoder.h()
}
