package app.members

import androidx.annotation.StringRes
import roles.MemberRole
import se.lordevik.R

/**
 * The name of the role that the members list shows beside each member.
 */
@get:StringRes
val MemberRole.titleRes: Int
    get() = when (this) {
        MemberRole.Owner -> R.string.role_owner
        MemberRole.Editor -> R.string.role_editor
        MemberRole.Viewer -> R.string.role_viewer
        MemberRole.Other -> R.string.role_other
    }
