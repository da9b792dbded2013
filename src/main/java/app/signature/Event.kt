/*
 * Parcelable touch sample holding a timestamp, action code and coordinates. The writer and CREATOR
 * must agree on the field order long, int, float, float, because the parcel carries no field
 * names.
 */
package app.signature

import android.os.Parcel
import android.os.Parcelable

data class Event(
    val timestamp: Long,
    val action: Int,
    val x: Float,
    val y: Float,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(timestamp)
        dest.writeInt(action)
        dest.writeFloat(x)
        dest.writeFloat(y)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = object : Parcelable.Creator<Event> {
            // Reads the fields in exactly the order writeToParcel wrote them; Signature relies on
            // this to read several events back to back.
            override fun createFromParcel(src: Parcel): Event {
                val timestamp = src.readLong()
                val action = src.readInt()
                val x = src.readFloat()
                val y = src.readFloat()
                return Event(timestamp, action, x, y)
            }

            override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
        }
    }
}
