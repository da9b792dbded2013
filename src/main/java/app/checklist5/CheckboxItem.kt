/*
 * Holds one checkbox row and makes it Parcelable by hand: writeToParcel writes its five fields in
 * a fixed order, and createFromParcel must read them back in that same order.
 */
package app.checklist5

import android.os.Parcel
import android.os.Parcelable

data class CheckboxItem(
    @JvmField
    val title: String,
    val checklistId: String,
    val currentValue: Boolean,
    val checkItemPos: Int,
    val inputDataPos: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(checklistId)
        // The Boolean is stored as an Int, and reading maps any non-zero value back to true.
        dest.writeInt(if (currentValue) 1 else 0)
        dest.writeInt(checkItemPos)
        dest.writeInt(inputDataPos)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckboxItem> {
        override fun createFromParcel(parcel: Parcel): CheckboxItem {
            // Reads the fields in write order, so a null title or id read from the parcel throws
            // at the !!.
            return CheckboxItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CheckboxItem?> {
            return arrayOfNulls(size)
        }
    }
}
