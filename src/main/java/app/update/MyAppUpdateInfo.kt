/*
 * Holds the offered version code, the staleness in days (null when unknown) and the update
 * priority.
 */
package app.update

data class MyAppUpdateInfo(
    val versionCode: Int,
    val staleDays: Int?,
    val priority: Int
)
