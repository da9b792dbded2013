package se.lordevik.host

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File

/**
 * The device's photo gallery: the media store's images table (authority "media"), which
 * Robolectric doesn't have. The `photo FILE` step copies a file into the pictures folder and adds
 * its row, as the media scanner does for a photo taken or saved; the app queries the rows and
 * opens the files through its content resolver.
 */
class Gallery : ContentProvider() {
    private class Photo(val id: Long, val file: File, val added: Long)

    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        val id = uri.lastPathSegment?.toLongOrNull()
        val columns = projection ?: arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.SIZE)
        val cursor = MatrixCursor(columns)
        for (p in synchronized(photos) { photos.toList() }) {
            if (id != null && p.id != id) continue
            // The app selects by "_id=? OR _id=? ...".
            if (selection != null && args != null && p.id.toString() !in args) continue
            cursor.addRow(columns.map { column(p, it) }.toTypedArray())
        }
        return cursor
    }

    private fun column(p: Photo, name: String): Any? = when (name) {
        MediaStore.Images.Media._ID -> p.id
        MediaStore.Images.Media.DISPLAY_NAME -> p.file.name
        MediaStore.Images.Media.SIZE -> p.file.length()
        MediaStore.Images.Media.DATE_ADDED -> p.added
        MediaStore.Images.Media.DATE_TAKEN -> p.added * 1000
        MediaStore.Images.Media.DATA -> p.file.path
        MediaStore.Images.Media.MIME_TYPE -> "image/jpeg"
        else -> null
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val id = uri.lastPathSegment?.toLongOrNull()
        val p = synchronized(photos) { photos.firstOrNull { it.id == id } } ?: throw java.io.FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(p.file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /**
     * Robolectric's image decoder reads no file descriptor (its native descriptor decoder is not
     * there in the default graphics mode), so the gallery opens an image as an image type for no
     * one (any type, as openInputStream asks, it opens): ImageDecoder then reads the photo through
     * openInputStream, as it does for images that a provider can't open as descriptors.
     */
    override fun openTypedAssetFile(uri: Uri, mimeTypeFilter: String, opts: android.os.Bundle?): android.content.res.AssetFileDescriptor? =
        if (mimeTypeFilter == "*/*") super.openTypedAssetFile(uri, mimeTypeFilter, opts) else throw java.io.FileNotFoundException("$uri as $mimeTypeFilter")

    override fun getType(uri: Uri) = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        private val photos = ArrayList<Photo>()

        /** Adds [source] to the gallery; returns its content uri. */
        fun add(context: android.content.Context, source: File): Uri {
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).apply { mkdirs() }
            val file = source.copyTo(File(dir, source.name), overwrite = true)
            val photo = synchronized(photos) { Photo(photos.size + 1L, file, System.currentTimeMillis() / 1000).also { photos.add(it) } }
            val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo.id)
            context.contentResolver.notifyChange(uri, null)
            return uri
        }

        /** Empties the gallery (each test starts with its own photos). */
        fun clear() = synchronized(photos) { photos.clear() }
    }
}
