/*
 * Holds one checklist item's name, text and form inputs as Parcelable data.
 */
package app.checklist

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChecklistItemViewData(
    val name: String,
    val text: String,
    val inputComponents: List<FormInput>
) :
    Parcelable
