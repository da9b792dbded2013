/*
 * Carries one checklist's display data and makes it Parcelable by hand. writeToParcel writes the
 * fields in a fixed order, each list as its count followed by its items, and
 * CREATOR.createFromParcel reads them back in exactly that order. Any field that is added or moved
 * must therefore change both sides together.
 */
package app.checklist

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ProjectChecklistViewData(
    val checklistId: String,
    val locked: Boolean,
    @JvmField
    val title: String,
    val text: String,
    @JvmField
    val totalItems: Float,
    @JvmField
    val completedItems: Float,
    @JvmField
    val progress: Float,
    val checklistItems: List<ChecklistItemViewData>,
    val inputItem: List<FormInput> = emptyList()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(checklistId)
        // The boolean is stored as an int, 1 for true and 0 for false, and reading treats any
        // nonzero value as true.
        dest.writeInt(if (locked) 1 else 0)
        dest.writeString(title)
        dest.writeString(text)
        dest.writeFloat(totalItems)
        dest.writeFloat(completedItems)
        dest.writeFloat(progress)
        dest.writeInt(checklistItems.size)
        // Items are written without a class name, so reading must call ChecklistItemViewData's
        // creator directly.
        checklistItems.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(inputItem.size)
        // writeParcelable records each input's class, which readParcelable uses with this class's
        // loader to rebuild the concrete FormInput.
        inputItem.forEach { dest.writeParcelable(it, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ProjectChecklistViewData> {
        override fun createFromParcel(parcel: Parcel): ProjectChecklistViewData {
            val checklistId = parcel.readString()
            val locked = parcel.readInt() != 0
            val title = parcel.readString()
            val text = parcel.readString()
            val totalItems = parcel.readFloat()
            val completedItems = parcel.readFloat()
            val progress = parcel.readFloat()
            val checklistItems = mutableListOf<ChecklistItemViewData>()
            val checklistItemCount = parcel.readInt()
            repeat(checklistItemCount) {
                checklistItems.add(parcelableCreator<ChecklistItemViewData>().createFromParcel(parcel))
            }
            val inputItem = mutableListOf<FormInput>()
            val inputItemCount = parcel.readInt()
            repeat(inputItemCount) {
                inputItem.add(
                    parcel.readParcelable(ProjectChecklistViewData::class.java.classLoader)!!
                )
            }
            // The non-null assertions hold for data written by writeToParcel, because those
            // strings came from non-null fields.
            return ProjectChecklistViewData(
                checklistId!!, locked, title!!, text!!, totalItems, completedItems,
                progress, checklistItems, inputItem
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ProjectChecklistViewData>(size)
    }
}
