/*
 * Builds one Room insertion adapter for Processing rows and runs it from a suspending insert.
 * Binding turns the created Date into epoch milliseconds through the repository's converters.
 */
package app.localimage

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import se.lordevik.room.AppDatabase

/**
 * Writes Processing rows; created is stored through the repository's converters. An id of 0 lets
 * the database assign one.
 */
class ProcessingDao(
    private val repository: LocalImageRepository,
    private val database: AppDatabase,
) {
    private val insertionAdapter = object : EntityInsertionAdapter<Processing>(database) {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `Processing` (`id`,`status`,`result`,`created`) VALUES (nullif(?, 0),?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: Processing) {
            statement.bindLong(1, entity.id)
            statement.bindString(2, entity.status)
            val result = entity.result
            // result is nullable, so a null is bound as SQL NULL instead of reaching bindString.
            if (result == null) statement.bindNull(3) else statement.bindString(3, result)
            // The Date becomes its epoch milliseconds, so a null date stays null and is bound as
            // NULL.
            val created = repository.converters.dateToTimestamp(entity.created)
            if (created == null) statement.bindNull(4) else statement.bindLong(4, created)
        }
    }

    /**
     * Unlike insertLabel, this returns nothing, so the id of the new row is dropped.
     */
    suspend fun insert(processing: Processing) {
        CoroutinesRoom.execute(database, true) {
            // runInTransaction commits only if the insert returns normally; an OR ABORT failure
            // rolls back and its exception reaches the caller.
            database.runInTransaction { insertionAdapter.insert(processing) }
        }
    }
}
