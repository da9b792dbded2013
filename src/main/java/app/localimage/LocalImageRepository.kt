/*
 * ProcessingStore that inserts each Processing through ProcessingDao inside a Room transaction.
 */
package app.localimage

import androidx.room.withTransaction
import se.lordevik.room.AppDatabase

class LocalImageRepository(
    val database: AppDatabase
) : ProcessingStore {
    val converters = Converters()
    /**
     * converters is already initialized when this repository is handed to ProcessingDao.
     */
    val processingDao: ProcessingDao = ProcessingDao(this, database)

    init {
        LocalImageDaoImpl(database)
    }

    override suspend fun save(processing: Processing): Unit =
        database.withTransaction {
            processingDao.insert(processing)
        }
}
