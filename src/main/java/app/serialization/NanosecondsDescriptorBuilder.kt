package app.serialization

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Declares a single Long element named nanoseconds, which becomes element index 0 of the
 * descriptor built with it.
 */
internal object NanosecondsDescriptorBuilder : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element("nanoseconds", Long.serializer().descriptor)
    }
}
