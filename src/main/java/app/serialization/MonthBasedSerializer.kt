/*
 * Serializes kotlinx-datetime month-based units as a structure with a single Int element, months.
 * The descriptor is built once, on first use, by a nested factory using MonthsDescriptorBuilder.
 * Writing emits only element 0. Reading loops over element indexes until the decoder reports it is
 * done and accepts index 0. Any other index goes to throwUnknownField. Input without months fails
 * with MissingFieldException instead of yielding a unit.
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

internal object MonthBasedSerializer : KSerializer<DateTimeUnit.MonthBased> {

    /**
     * In PUBLICATION mode, threads that race may each build a descriptor, but only the first
     * result is stored and returned afterwards.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        MonthBasedDescriptorFactory.create()
    }

    override fun serialize(
        encoder: Encoder,
        value: DateTimeUnit.MonthBased,
    ) {
        // Reads the lazy property once, so the same descriptor instance is passed to every
        // structure call below.
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeIntElement(descriptor, 0, value.months)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): DateTimeUnit.MonthBased {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // 0 is only a placeholder, and loaded records whether months was actually read.
        var months = 0
        var loaded = false

        while (true) {
            // Example: input holding months 3 yields index 0, then DECODE_DONE, and produces
            // MonthBased(3).
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    months = composite.decodeIntElement(descriptor, 0)
                    loaded = true
                }

                else -> throwUnknownField(index)
            }
        }

        composite.endStructure(descriptor)
        // endStructure runs before this check, so the whole structure is consumed even when the
        // field is missing.
        if (!loaded) throw MissingFieldException("months", descriptor.serialName)
        // kotlinx-datetime requires months to be positive, so a decoded 0 or negative value fails
        // here.
        return DateTimeUnit.MonthBased(months)
    }

    private object MonthBasedDescriptorFactory {
        fun create(): SerialDescriptor {
            // This serial name appears in the MissingFieldException message.
            // MonthsDescriptorBuilder supplies the elements that index 0 refers to.
            return buildClassSerialDescriptor(
                serialName = "kotlinx.datetime.MonthBased",
                builderAction = MonthsDescriptorBuilder,
            )
        }
    }
}
