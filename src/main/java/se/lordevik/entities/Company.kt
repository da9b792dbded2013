/*
 * Company record; access maps strings to strings, and every field defaults to null.
 */
package se.lordevik.entities

import androidx.annotation.Keep
import b6.E_2
import b6.e_2
import java.util.Date

@Keep
data class Company(
    @e_2 val documentId: String? = null,
    var name: String? = null,
    var access: Map<String,String>? = null,
    @E_2
    var timestamp: Date? = null)
