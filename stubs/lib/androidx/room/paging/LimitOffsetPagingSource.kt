// Stand-in for AndroidX room-paging (androidx.room.paging): a PagingSource over a Room query,
// keyed by row offset. Each page runs the query wrapped in LIMIT and OFFSET (bound as parameters)
// on the database's query executor, together with a count of all rows, in one transaction. A
// write to any of the query's tables invalidates the source. See stubs/README.md.
package androidx.room.paging

import android.database.Cursor
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class LimitOffsetPagingSource<Value : Any>(
    private val sourceQuery: RoomSQLiteQuery,
    private val db: RoomDatabase,
    vararg tables: String,
) : PagingSource<Int, Value>() {

    private val observer = object : InvalidationTracker.Observer(tables) {
        override fun onInvalidated(tables: Set<String>) {
            invalidate()
        }
    }
    private val observing = AtomicBoolean(false)

    init {
        registerInvalidatedCallback { db.invalidationTracker.removeObserver(observer) }
    }

    /** Reads the rows of one page from the cursor. */
    protected abstract fun convertRows(cursor: Cursor): List<Value>

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> =
        withContext(db.queryExecutor.asCoroutineDispatcher()) {
            if (observing.compareAndSet(false, true)) db.invalidationTracker.addObserver(observer)
            db.beginTransaction()
            try {
                val count = countRows()
                val key = params.key ?: 0
                val offset: Int
                val limit: Int
                when (params) {
                    // The page before the key ends at the key.
                    is LoadParams.Prepend -> {
                        offset = maxOf(0, key - params.loadSize)
                        limit = key - offset
                    }
                    is LoadParams.Append -> {
                        offset = key
                        limit = params.loadSize
                    }
                    // A key past the end (rows were deleted) reloads the last rows instead.
                    is LoadParams.Refresh -> {
                        offset = if (key >= count) maxOf(0, count - params.loadSize) else key
                        limit = params.loadSize
                    }
                }
                val rows = queryRows(limit, offset)
                db.setTransactionSuccessful()
                val end = offset + rows.size
                if (invalid) {
                    LoadResult.Invalid()
                } else {
                    LoadResult.Page(
                        data = rows,
                        prevKey = if (offset > 0 && rows.isNotEmpty()) offset else null,
                        nextKey = if (rows.isNotEmpty() && end < count) end else null,
                        itemsBefore = offset,
                        itemsAfter = maxOf(0, count - end),
                    )
                }
            } finally {
                db.endTransaction()
            }
        }

    // Starts a refresh so that the anchor row lies in the middle of the first page.
    override fun getRefreshKey(state: PagingState<Int, Value>): Int? {
        val anchor = state.anchorPosition ?: return null
        return maxOf(0, anchor - state.config.initialLoadSize / 2)
    }

    private fun countRows(): Int {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ( ${sourceQuery.sql} )", sourceQuery.argCount)
        query.copyArgumentsFrom(sourceQuery)
        try {
            db.query(query).use { cursor -> return if (cursor.moveToFirst()) cursor.getInt(0) else 0 }
        } finally {
            query.release()
        }
    }

    private fun queryRows(limit: Int, offset: Int): List<Value> {
        val args = sourceQuery.argCount
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ( ${sourceQuery.sql} ) LIMIT ? OFFSET ?", args + 2)
        query.copyArgumentsFrom(sourceQuery)
        query.bindLong(args + 1, limit.toLong())
        query.bindLong(args + 2, offset.toLong())
        try {
            db.query(query).use { cursor -> return convertRows(cursor) }
        } finally {
            query.release()
        }
    }
}
