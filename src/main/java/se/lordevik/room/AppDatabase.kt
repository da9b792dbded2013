package se.lordevik.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.localimage.Converters
import app.localimage.ImageLabel
import app.localimage.ImageLabelDao
import app.localimage.LocalImage
import app.localimage.LocalImageDao
import app.localimage.Processing
import app.localimage.ProcessingDao

/**
 * The app's local database of gallery images, their labels and label processing runs. Room builds
 * it as AppDatabase_Impl.
 */
@Database(entities = [LocalImage::class, ImageLabel::class, Processing::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun localImageDao(): LocalImageDao

    abstract fun imageLabelDao(): ImageLabelDao

    abstract fun processingDao(): ProcessingDao
}
