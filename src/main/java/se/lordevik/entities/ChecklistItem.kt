/*
 * Mutable checklist entry; each field defaults to null.
 */
package se.lordevik.entities

import androidx.annotation.Keep

@Keep
data class ChecklistItem (
    var name: String? = null,
    var text: String? = null,
    var inputComponents: List<InputComponents>? = null)
{
    companion object
    {
        // Takes text before name, swapping them into the constructor's name-first order.
        public fun create(text: String?, name: String?, inputs: List<InputComponents>): ChecklistItem
        {
           return ChecklistItem(name, text, inputs);
        }
    }
}
