/*
 * Uploads one photo in the background with WorkManager. buildRequest packs the file URI, project
 * id, an optional uid and a compress flag into input data. doWork reads these values back under
 * the same keys. It passes the URI to PhotoUploader only if the uid still matches the signed-in
 * Firebase user. On a mismatch it returns failure without uploading.
 */
package se.lordevik.contracts.workers

import android.content.Context
import android.net.Uri
import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.firebase.auth.FirebaseAuth
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import imageupload.PhotoUploader

open class UploadPhotoWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val imageUploader: PhotoUploader,
    private val firebaseAuth: FirebaseAuth,
) :  CoroutineWorker(appContext, params)
 {

    override suspend fun doWork(): Result {
        val imagePath = inputData.getString(FILE_PATH)!!
        val imageUri = imagePath.toUri()
        // When buildRequest was given a null uid, the current user's uid is used, so the check
        // below always passes.
        val uid = inputData.getString(UID) ?: firebaseAuth.currentUser!!.uid
        val projectDocRef = inputData.getString(STORAGE_REF)
        // If COMPRESS is missing or is not a Boolean, it defaults to true.
        val compress =inputData.keyValueMap[COMPRESS] as? Boolean?:true
        // Only upload for the user that is still signed in
        return if (uid == firebaseAuth.currentUser!!.uid) {
        imageUploader.upload(imageUri,projectDocRef!!,compress)

            Result.success()
        } else Result.failure()
    }

    companion object {
        private const val FILE_PATH = "FILE_PATH"
        private const val UID = "uid"
        private const val STORAGE_REF = "STORAGE_REF"
        private const val COMPRESS = "COMPRESS"
        fun buildRequest(
            fileUri: Uri,
            projectId: String,
            uid: String?
        ): WorkRequest {
            val data = workDataOf(
                FILE_PATH to fileUri.toString(),
                STORAGE_REF to projectId,
                UID to uid,
                COMPRESS to true
            )
            return OneTimeWorkRequestBuilder<UploadPhotoWorker>()
                .setInputData(data).build()
        }
    }
}
