/*
 * Pairs any value with the project permissions that go with it.
 */
package app.firestore

data class RolesWithData<T>(
    val perms: ProjectPermissions,
    val data: T
)
