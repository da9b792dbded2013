package app.serialization

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Declares the single Int element at index 0 that MonthBasedSerializer reads.
 */
internal object MonthsDescriptorBuilder : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("months", Int.serializer().descriptor)
    }
}
