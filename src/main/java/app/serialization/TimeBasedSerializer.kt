/*
 * Serializes kotlinx-datetime time-based units as a structure holding one Long element,
 * nanoseconds. The descriptor is created lazily by a nested factory applying
 * NanosecondsDescriptorBuilder, and it is reused for both directions. Writing emits element 0
 * alone. Reading consumes indexes until DECODE_DONE, keeps the Long from index 0, and passes any
 * other index to throwUnknownField. A missing nanoseconds element raises MissingFieldException.
 */
package app.serialization

import app.serialization.SerializationErrors.throwUnknownField
import kotlinx.datetime.DateTimeUnit
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object TimeBasedSerializer : KSerializer<DateTimeUnit.TimeBased> {

    /**
     * PUBLICATION allows concurrent first callers to build duplicates, but all callers then see
     * the single stored descriptor.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        TimeBasedDescriptorFactory.create()
    }

    override fun serialize(
        encoder: Encoder,
        value: DateTimeUnit.TimeBased,
    ) {
        // Reads the lazy descriptor once, so each encoder call below receives the same instance.
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeLongElement(descriptor, 0, value.nanoseconds)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DateTimeUnit.TimeBased {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // The initial 0L is never returned, because loaded must be set before a unit is built.
        var nanoseconds = 0L
        var loaded = false

        while (true) {
            // Example: input holding nanoseconds 1000000000 yields index 0, then DECODE_DONE, and
            // produces TimeBased(1000000000), one second.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    nanoseconds = composite.decodeLongElement(descriptor, 0)
                    loaded = true
                }

                else -> throwUnknownField(index)
            }
        }

        composite.endStructure(descriptor)
        // The check follows endStructure, so the decoder has finished the structure before the
        // exception is thrown.
        if (!loaded) throw MissingFieldException("nanoseconds", descriptor.serialName)
        // kotlinx-datetime rejects non-positive nanoseconds, so a decoded 0 fails in this
        // constructor.
        return DateTimeUnit.TimeBased(nanoseconds)
    }

    private object TimeBasedDescriptorFactory {
        fun create(): SerialDescriptor {
            // The serial name is reported in MissingFieldException. NanosecondsDescriptorBuilder
            // defines element 0 as the Long nanoseconds.
            return buildClassSerialDescriptor(
                serialName = "kotlinx.datetime.TimeBased",
                builderAction = NanosecondsDescriptorBuilder,
            )
        }
    }
}
