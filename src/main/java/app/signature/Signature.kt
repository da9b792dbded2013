/*
 * Parcelable signature made of a version code and an ordered list of Event samples. It is written
 * as the version, then the count, then each event's fields inline, and CREATOR reads them back in
 * that same order.
 */
package app.signature

import android.os.Parcel
import android.os.Parcelable

data class Signature(
    val versionCode: Int,
    val events: List<Event>,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(versionCode)
        val eventCount = events.size
        // The count comes before the events so the reader knows how many to read; for example,
        // three events write 3, then three field groups.
        dest.writeInt(eventCount)
        for (i in 0 until eventCount) {
            val event = events[i]
            // Events are written without a class name, so the reader must call Event.CREATOR
            // directly rather than a generic parcelable read.
            event.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Signature> = object : Parcelable.Creator<Signature> {
            override fun createFromParcel(src: Parcel): Signature {
                val versionCode = src.readInt()
                val eventCount = src.readInt()
                // The list is presized to the count; a count of zero gives an empty event list.
                val events = ArrayList<Event>(eventCount)
                repeat(eventCount) {
                    val event = Event.CREATOR.createFromParcel(src)
                    events.add(event)
                }
                return Signature(versionCode, events)
            }

            override fun newArray(size: Int): Array<Signature?> = arrayOfNulls(size)
        }
    }
}
