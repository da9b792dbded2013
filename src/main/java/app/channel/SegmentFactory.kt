/*
 * Builds each new segment from its predecessor, reusing the predecessor's channel.
 */
package app.channel

internal object SegmentFactory {
    val createSegment = { id: Long, prev: Segment<Any> ->
        val nullSegmentValue = NULL_SEGMENT
        Segment(id, prev, prev.channel!!, 0)
    }

}
