package permissionmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import permissions.PermissionResult

/**
 * A permission name as the screens see it: granted or denied, as last read from the platform by a
 * permission request on screen (rememberPermissionsState). A name never read counts as denied.
 */
class MediaItemMapper(private val permission: String) {

    /** The statuses this name stands for, each a flow of its latest status. */
    fun permissions(): List<Flow<PermissionResult>> =
        listOf(statuses.map { status(it, permission) }.distinctUntilChanged())

    companion object {
        private val statuses = MutableStateFlow<Map<String, Boolean>>(emptyMap())

        /** The latest status of [permission]. */
        @JvmStatic
        fun map(permission: String): PermissionResult = status(statuses.value, permission)

        /** Takes in the statuses read on screen, one granted flag a permission. */
        fun update(granted: List<Pair<String, Boolean>>) {
            statuses.update { it + granted }
        }

        private fun status(granted: Map<String, Boolean>, permission: String): PermissionResult =
            if (granted[permission] == true) PermissionResult.Granted else PermissionResult.Denied(permission)
    }
}
