/*
 * Copies the progress, status, error and package fields out of a Play Core install state.
 */
package app.update

data class MyInstallState(
    val bytesDownloaded: Long,
    val installErrorCode: Int,
    val packageName: String,
    val totalBytesToDownload: Long,
    val installStatus: Int
)
