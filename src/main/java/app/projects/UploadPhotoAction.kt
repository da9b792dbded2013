/*
 * When given true, enqueues a photo upload work request for the Uri held in the shared ref,
 * passing tag; false does nothing.
 */
package app.projects

import android.content.Context
import android.net.Uri
import androidx.work.WorkManager
import kotlin.jvm.internal.Ref
import se.lordevik.contracts.workers.UploadPhotoWorker

class UploadPhotoAction(
    private val context: Context,
    private val uriRef: Ref.ObjectRef<Uri>,
    private val tag: String
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            val scheduler = WorkManager.getInstance(context)
            scheduler.enqueue(
                UploadPhotoWorker.buildRequest(
                    uriRef.element ?: throw UninitializedPropertyAccessException("lateinit property uri has not been initialized"),
                    tag,
                    null
                )
            )
        }
    }
}
