// Stand-in for Cloud Storage for Firebase: FirebaseStorage, StorageReference, StorageMetadata and
// UploadTask. Files live under the app's cache dir, in firebase-storage/<bucket>/<path>.
// Obfuscated members callers use: FirebaseStorage.a(app, gsUri) = getInstance for a bucket,
// d = the bucket name, UploadTask.j(state) = try to enter a state, o() = run the upload.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import java.io.File

class FirebaseStorage private constructor(val app: FirebaseApp, @JvmField val d: String) {
    val reference: StorageReference get() = StorageReference(Uri.parse("gs://$d/"), this)

    fun getReference(location: String): StorageReference = reference.child(location)

    internal fun fileFor(uri: Uri): File = File(File(app.getApplicationContext().cacheDir, "firebase-storage/$d"), uri.path!!.trimStart('/'))

    companion object {
        private val instances = HashMap<String, FirebaseStorage>()

        @JvmStatic
        fun a(app: FirebaseApp, bucketUri: Uri): FirebaseStorage = synchronized(instances) {
            val bucket = bucketUri.authority ?: throw IllegalArgumentException("The storage Uri could not be parsed.")
            instances.getOrPut(bucket) { FirebaseStorage(app, bucket) }
        }

        @JvmStatic
        fun getInstance(app: FirebaseApp, url: String): FirebaseStorage = a(app, Uri.parse(url))
    }
}

class StorageReference(val uri: Uri, val storage: FirebaseStorage) {
    val path: String get() = uri.path ?: "/"
    val name: String get() = path.substringAfterLast('/')

    fun child(location: String): StorageReference =
        StorageReference(uri.buildUpon().appendEncodedPath(location.trim('/')).build(), storage)

    fun putBytes(bytes: ByteArray): UploadTask = UploadTask(this, StorageMetadata.Builder().build(), bytes).also { it.o() }
    fun putFile(file: Uri): UploadTask = UploadTask(this, file).also { it.o() }

    fun delete(): Task<Void> {
        val source = TaskCompletionSource<Void>()
        val f = storage.fileFor(uri)
        if (f.delete()) source.setResult(null) else source.setException(StorageException("Object does not exist at location.", StorageException.ERROR_OBJECT_NOT_FOUND))
        return source.task
    }

    val downloadUrl: Task<Uri>
        get() {
            val source = TaskCompletionSource<Uri>()
            val f = storage.fileFor(uri)
            if (f.exists()) source.setResult(Uri.fromFile(f)) else source.setException(StorageException("Object does not exist at location.", StorageException.ERROR_OBJECT_NOT_FOUND))
            return source.task
        }

    override fun toString() = uri.toString()
}

class StorageException(message: String, val errorCode: Int) : com.google.firebase.FirebaseException(message) {
    companion object {
        const val ERROR_UNKNOWN = -13000
        const val ERROR_OBJECT_NOT_FOUND = -13010
    }
}

class StorageMetadata private constructor(private val custom: Map<String, String>) {
    fun getCustomMetadata(key: String): String? = custom[key]
    val customMetadataKeys: Set<String> get() = custom.keys

    class Builder {
        private val custom = LinkedHashMap<String, String>()
        fun setCustomMetadata(key: String, value: String?): Builder = apply { if (value == null) custom.remove(key) else custom[key] = value }
        fun build() = StorageMetadata(LinkedHashMap(custom))
    }
}

/** An upload of bytes or of a content/file Uri, written under the cache dir when run. */
class UploadTask private constructor(
    val reference: StorageReference,
    private val metadata: StorageMetadata?,
    private val bytes: ByteArray?,
    private val source: Uri?,
    private val completion: TaskCompletionSource<TaskSnapshot> = TaskCompletionSource(),
) : com.google.android.gms.tasks.ForwardingTask<UploadTask.TaskSnapshot>(completion.task) {
    constructor(reference: StorageReference, metadata: StorageMetadata?, bytes: ByteArray) : this(reference, metadata, bytes, null)
    constructor(reference: StorageReference, uri: Uri) : this(reference, null, null, uri)

    private var state = STATE_NOT_STARTED

    inner class TaskSnapshot(val bytesTransferred: Long) {
        val storage: StorageReference get() = reference
        val metadata: StorageMetadata? get() = this@UploadTask.metadata
        val task: UploadTask get() = this@UploadTask
    }

    /** Tries to move to the given state; true when it may. */
    fun j(newState: Int): Boolean = synchronized(this) {
        if (state == STATE_NOT_STARTED && newState == STATE_QUEUED) { state = newState; true } else false
    }

    /** Runs the upload. */
    fun o() {
        val data = try {
            bytes ?: reference.storage.app.getApplicationContext().contentResolver.openInputStream(source!!)!!.use { it.readBytes() }
        } catch (e: Exception) {
            completion.trySetException(StorageException("An unknown error occurred, please check the HTTP result code and inner exception for server response.", StorageException.ERROR_UNKNOWN).apply { initCause(e) })
            return
        }
        val file = reference.storage.fileFor(reference.uri)
        file.parentFile?.mkdirs()
        file.writeBytes(data)
        synchronized(this) { state = STATE_SUCCESS }
        recordProjectImage()
        completion.trySetResult(TaskSnapshot(data.size.toLong()))
    }

    /**
     * The project's backend, not the app, lists each file uploaded to projects/{id}/images/{imageId}
     * in the project's images collection under the same id (the app reads these documents, deletes
     * them by imageId and sorts them by the object's metadata); this stands in for that trigger.
     */
    private fun recordProjectImage() {
        val segments = reference.uri.pathSegments
        if (segments.size != 4 || segments[0] != "projects" || segments[2] != "images") return
        val now = java.time.Instant.now().toString()
        com.google.firebase.firestore.FirebaseFirestore.getInstance(reference.storage.app)
            .collection("projects").document(segments[1]).collection("images").document(segments[3])
            .set(mapOf("imageId" to segments[3], "downloadLink" to reference.uri.toString(),
                "objectMetadata" to mapOf("timeCreated" to now, "updated" to now)))
    }

    companion object {
        const val STATE_NOT_STARTED = 1
        const val STATE_QUEUED = 2
        const val STATE_SUCCESS = 128
    }
}
