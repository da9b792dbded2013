/*
 * Holds one form input's label, hint, type, entered value and required flag, all defaulting to
 * null.
 */
package se.lordevik.entities

import androidx.annotation.Keep

@Keep
data class InputComponents(var label: String? = null,
                           var hint: String? = null,
                           var type: String? = null,
                           var input: String? = null,
                           var required: Boolean? = null)
