// Stand-in for Jetpack Compose UI's Size packed into a Long (width's float bits high, height's
// low) under the obfuscated name r0.k_2 that decompiled drawing code reads.
package r0

object k_2 {
    /** Size(width, height) packed */
    @JvmStatic
    fun pack(width: Float, height: Float): Long =
        (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)

    /** Size.width */
    @JvmStatic
    fun d(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    /** Size.height */
    @JvmStatic
    fun b(packed: Long): Float = Float.fromBits(packed.toInt())
}
