/*
 * Both fields are non-null without defaults; callers must supply each.
 */
package se.lordevik.entities

import androidx.annotation.Keep
import b6.e_2

@Keep
data class CompanyUpdate(
    @e_2 val documentId: String,
    var name: String
)
