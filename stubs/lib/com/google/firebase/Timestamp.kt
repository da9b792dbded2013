// Stand-in for Firebase core: Timestamp, seconds and nanoseconds since the epoch.
package com.google.firebase

import java.util.Date

/**
 * No range checks here, while Firebase's Timestamp rejects nanoseconds outside 0 to 999,999,999.
 */
class Timestamp(val seconds: Long, val nanoseconds: Int) : Comparable<Timestamp> {
    constructor(date: Date) : this(Math.floorDiv(date.time, 1000L), (Math.floorMod(date.time, 1000L) * 1_000_000L).toInt())

    fun toDate(): Date = Date(seconds * 1000L + nanoseconds / 1_000_000)

    override fun compareTo(other: Timestamp): Int =
        if (seconds != other.seconds) seconds.compareTo(other.seconds) else nanoseconds.compareTo(other.nanoseconds)

    override fun equals(other: Any?): Boolean = other is Timestamp && compareTo(other) == 0
    override fun hashCode(): Int = (seconds * 31 + nanoseconds).hashCode()
    override fun toString(): String = "Timestamp(seconds=$seconds, nanoseconds=$nanoseconds)"

    companion object {
        @JvmStatic
        fun now(): Timestamp = Timestamp(Date())
    }
}
