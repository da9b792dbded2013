/*
 * Connects the device MediaStore image collection to the Room database. countScannedPhotos copies
 * each MediaStore image row into the local image table, and the other methods read, dismiss or
 * query those rows through the DAOs. queryNearby turns a point and an optional date range into one
 * DAO flow per geohash range, then hands those flows to NearbyPhotosFlow to merge and filter.
 * labelPhoto and updatePhoto pass this repository to launchers started inside a coroutineScope.
 * The public logger is shared with LabelCallback and NearbyPhotosFlow.
 */
package app.images

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.localimage.LatLong
import app.localimage.LocalImage
import app.localimage.Processing
import app.logging.ErrorLogger as Logger
import com.firebase.geofire.GeoFireUtils
import com.firebase.geofire.GeoLocation
import com.firebase.geofire.GeoQueryBounds
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import se.lordevik.room.AppDatabase
import tracking.EventTracker as Scope

class MediaStorePhotoRepository(
    val context: Context,
    val database: AppDatabase,
    private val scope: Scope,
    val logger: Logger
) : MediaRepository {

	override suspend fun deletePhoto(reference: String) {
		database.localImageDao().markDismissed(reference)
	}

	override fun getAllPhotos() = database.localImageDao().getAll()

	override suspend fun insertPhotos() =
		database.localImageDao().getNeedsUpdate()

	/**
	 * coroutineScope suspends until every child launched in it finishes, so labelPhoto returns
	 * only after any work the launcher starts in this scope is done.
	 */
	override suspend fun labelPhoto(image: LocalImage) {
		coroutineScope { LabelImagesLauncher(image, this@MediaStorePhotoRepository).launch(this) }
	}

	/**
	 * Uses the same pattern as labelPhoto, with GeoLocationLauncher instead.
	 */
	override suspend fun updatePhoto(image: LocalImage) {
		coroutineScope { GeoLocationLauncher(image, this@MediaStorePhotoRepository).launch(this) }
	}

	override fun getPhotoPage(id: Int) = database.localImageDao().getById(id)

	override fun getPhotoPager() = database.localImageDao().pagingSource()

	override fun queryNearby(
		location: GeoLocation,
		dateRange: Pair<Date?, Date?>?,
	): NearbyPhotosFlow {
		// Dates become epoch seconds as Int, and a missing range or start date falls back to
		// Int.MIN_VALUE, which leaves the lower bound open. For example, an end time of
		// 1_000_000_000 ms becomes 1_000_000 s plus 86_400, which is 1_086_400, and a missing end
		// gives Int.MAX_VALUE.
		val start: Int =
			dateRange?.let { (it.first?.time?.div(1_000)?.toInt()) } ?: Int.MIN_VALUE
		// Extends the end by one day so that the whole end date is covered
		val end: Int =
			dateRange?.let { (it.second?.time?.div(1_000L)?.plus(86_400)?.toInt()) }
				?: Int.MAX_VALUE

		// One query per geohash range covering a 50 m radius
		val geoHashQueryBounds: List<GeoQueryBounds> =
			GeoFireUtils.getGeoHashQueryBounds(location, 50.0)
		// Each geohash range becomes its own DAO flow with the same time window. The ranges cover
		// cells around the circle rather than the circle itself, so rows can lie beyond 50 m until
		// NearbyPhotosFlow checks the real distance.
		val flows = geoHashQueryBounds.map { bound ->
			database.localImageDao().findInRange(bound.startHash, start, end, bound.endHash)
		}


		return NearbyPhotosFlow(
			flows = flows.toTypedArray(),
			center = location,
			repository = this,
		)

	}


	/**
	 * Stores a new default Processing row, and no label data is passed in.
	 */
	override suspend fun saveLabels() {
		database.processingDao().insert(Processing())

	}

	override suspend fun countScannedPhotos(): Int {
		var insertedCount = 0
		coroutineScope {
			// The MediaStore query and the DAO inserts run on the IO dispatcher. coroutineScope
			// waits for this child, so insertedCount is final when it is returned.
			launch(Dispatchers.IO) {
				// A null cursor ends the child early, and the method then returns 0.
				val cursor = context.contentResolver.query(
					ColumnIndexes.contentUri,
					ColumnIndexes.projection,
					null,
					null,
					null
				) ?: return@launch

				// use closes the cursor even if a read or an insert throws.
				cursor.use {
					val columns = ColumnIndexes(cursor)
					while (cursor.moveToNext()) {
						// Use an ID column from the projection to get
						// a URI representing the media item itself.
						val id = cursor.getLong(columns.idColumn)
						val name = cursor.getString(columns.nameColumn)
						val size = cursor.getInt(columns.sizeColumn)
						val dateAdded = cursor.getString(columns.dateAddedColumn)

						val contentUri: Uri = ContentUris.withAppendedId(
							MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
							id
						)

						val rowId: Long = database.localImageDao().insert(
							LocalImage(
								0,
								contentUri.toString(),
								name,
								size,
								columns.readPhotoLocation(cursor),
								dateAdded,
								false
							)
						)
						// Only a positive row id returned by the DAO adds to the count; zero or
						// negative results are not counted.
						if (rowId > 0L) {
							insertedCount++
						}
					}
				}
			}
		}
		return insertedCount

	}

	/**
	 * Class to hold Column indexes for localImages
	 *
	 */
	class ColumnIndexes(cursor: Cursor) {
		/**
		 * getColumnIndexOrThrow throws IllegalArgumentException when a column is missing from the
		 * cursor, so construction fails before any row is read.
		 */
		val idColumn: Int =
			cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
		val nameColumn: Int =
			cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
		val dateAddedColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
		val sizeColumn: Int = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
		/**
		 * Both coordinate columns are resolved on every SDK level because the projection always
		 * requests them, although only pre-Q reads use them.
		 */
		val latitudeColumn = cursor.getColumnIndexOrThrow("latitude")
		val longitudeColumn = cursor.getColumnIndexOrThrow("longitude")

		/**
		 * From Android Q on, no coordinates are read. A 0,0 placeholder with needsUpdate true is
		 * stored instead, and NearbyPhotosFlow later drops such photos.
		 */
		fun readPhotoLocation(cursor: Cursor) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			LatLong(
				needsUpdate = true,
				latitude = 0.0,
				longitude = 0.0,
				hash = GeoFireUtils.getGeoHashForLocation(GeoLocation(0.0, 0.0))
			)
		} else {
			// Before Q, the coordinates come straight from the cursor, and the row is stored with
			// needsUpdate false.
			val latitude = cursor.getDouble(latitudeColumn)
			val longitude = cursor.getDouble(longitudeColumn)
			LatLong(
				needsUpdate = false,
				latitude = latitude,
				longitude = longitude,
				hash = GeoFireUtils.getGeoHashForLocation(GeoLocation(latitude, longitude))
			)
		}

		companion object {
			val projection: Array<String> = arrayOf(
				MediaStore.Images.Media._ID,
				MediaStore.Images.Media.DISPLAY_NAME,
				MediaStore.Images.Media.SIZE,
				MediaStore.Images.Media.DATE_ADDED,
				"latitude",
				"longitude"
			)
			/**
			 * Chosen once when the companion initialises: from Q on, the URI for VOLUME_EXTERNAL,
			 * and otherwise the legacy EXTERNAL_CONTENT_URI.
			 */
			val contentUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				MediaStore.Images.Media.getContentUri(
					MediaStore.VOLUME_EXTERNAL
				)
			} else {
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI
			}
		}
	}
}
