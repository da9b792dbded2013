/*
 * Implements the localImage data access methods over a Room database. markDismissed, insert and
 * update each wrap a prepared statement in a Callable that runs in its own transaction.
 * CoroutinesRoom.execute runs it while the caller suspends. Reads return a Flow from
 * CoroutinesRoom.createFlow that reruns its callable when a listed table changes, a one-shot
 * suspending query, or a paging source. The image-with-labels callables pass
 * __fetchRelationshipimageLabelAsapplocalimageImageLabel a map of image ids to empty lists, and it
 * fills those lists in place.
 */
package app.localimage;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import se.lordevik.room.AppDatabase;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LocalImageDaoImpl implements LocalImageDao {
  // Shared with every callable built here; they reach it through this public field.
  public final RoomDatabase __db;

  // Reusable compiled insert; each use is bracketed by acquire and release so calls can share it.
  public final LocalImageInsertAdapter __insertAdapterOfLocalImage;

  public final LocalImageUpdateAdapter __updateAdapterOfLocalImage;

  // Reusable compiled update for markDismissed, shared across calls in the same way.
  public final MarkDismissedStatement __preparedStmtOfMarkDismissed;

  public LocalImageDaoImpl(final AppDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLocalImage = new LocalImageInsertAdapter(__db);
    this.__updateAdapterOfLocalImage = new LocalImageUpdateAdapter(__db);
    this.__preparedStmtOfMarkDismissed = new MarkDismissedStatement(__db);
  }

  @Override
  public final Object markDismissed(final String contentUri, final Continuation<? super Unit> arg1) {
    final Callable<Unit> _callable = new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SharedSQLiteStatement _preparedStmt = __preparedStmtOfMarkDismissed;
        // acquire hands out the shared compiled statement; the outer finally releases it even when
        // the update throws, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = _preparedStmt.acquire();
        // contentUri is the only bind argument; every row with that uri is marked, and a uri that
        // matches no row changes nothing without raising an error.
        _stmt.bindString(1, contentUri);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          _preparedStmt.release(_stmt);
        }
      }
    };
    // true selects Room's transaction dispatcher; the caller suspends until the callable returns
    // Unit or throws.
    return CoroutinesRoom.execute(__db, true, _callable, arg1);
  }

  @Override
  public final Object insert(final LocalImage localImages,
      final Continuation<? super Long> arg1) {
    final Callable<Long> _callable = new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        final Long _result;
        try {
          final LocalImageInsertAdapter _adapter = __insertAdapterOfLocalImage;
          final SupportSQLiteStatement _stmt = _adapter.acquire();
          final long _rowId;
          try {
            _adapter.bind(_stmt, localImages);
            // executeInsert returns the new row id, or -1 when OR IGNORE skips the row because of
            // a constraint conflict.
            _rowId = _stmt.executeInsert();
          } finally {
            _adapter.release(_stmt);
          }
          // Boxed into the Long that the suspended caller receives.
          _result = _rowId;
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return _result;
      }
    };
    return CoroutinesRoom.execute(__db, true, _callable, arg1);
  }

  @Override
  public final Object update(final LocalImage localImage, final Continuation<? super Unit> arg1) {
    final Callable<Unit> _callable = new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          final LocalImageUpdateAdapter _adapter = __updateAdapterOfLocalImage;
          final SupportSQLiteStatement _stmt = _adapter.acquire();
          try {
            _adapter.bind(_stmt, localImage);
            // Rewrites the row whose id equals the entity's id; when no row matches, nothing
            // changes and no error is raised.
            _stmt.executeUpdateDelete();
          } finally {
            _adapter.release(_stmt);
          }
          // Reached only if the update did not throw; a conflict aborts the statement, and
          // endTransaction then ends the transaction without success.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    };
    return CoroutinesRoom.execute(__db, true, _callable, arg1);
  }

  @Override
  public final Flow<ImageWithLabels> getById(final int id) {
    final String _sql = "SELECT * FROM localImage where id = ?";
    // Pooled query with one bind slot; the callable takes it over and releases it when finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Both tables are watched, so adding a label to the image re-emits the flow, not only changes
    // to the image row itself.
    final String[] _tables = {"ImageLabel", "localImage"};
    final ImageWithLabelsCallable _callable = new ImageWithLabelsCallable(this, _statement);
    return CoroutinesRoom.createFlow(__db, true, _tables, _callable);
  }

  @Override
  public final Object getNeedsUpdate(final Continuation<? super List<LocalImage>> arg0) {
    try {
      // Matches only rows whose needsUpdate is exactly 1, newest dateAdded first; the callable
      // releases this query after its single run.
      final String _sql = "SELECT * FROM localImage WHERE needsUpdate = 1 order by dateAdded DESC";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      final NeedsUpdateCallable _callable = new NeedsUpdateCallable(this, _statement);
      // When the database is already in a transaction on this thread, the query runs inline;
      // otherwise it suspends on the database's query dispatcher, and cancelling the coroutine
      // cancels the running query.
      final Object _result = CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable, arg0);
      return _result;
    } catch (Throwable thrown) {
      // rethrow always throws, so this throw never completes; it only shows the compiler that the
      // catch block exits.
      throw rethrow(thrown);
    }
  }

  @Override
  public final Flow<List<ImageWithLabels>> getAll() {
    final String _sql = "SELECT * FROM localImage order by dateAdded DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching ImageLabel as well makes label changes re-emit the whole list.
    final String[] _tables = {"ImageLabel", "localImage"};
    final AllImagesWithLabelsCallable _callable = new AllImagesWithLabelsCallable(this, _statement);
    return CoroutinesRoom.createFlow(__db, true, _tables, _callable);
  }

  @Override
  public final LocalImageListLiveData pagingSource() {
    final String _sql = "SELECT * FROM localImage order by dateAdded DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only localImage is watched because the page rows carry no labels.
    final String[] _tables = {"localImage"};
    // The cast holds because the constructor accepts only an AppDatabase.
    return new LocalImageListLiveData(_statement, (AppDatabase) __db, _tables);
  }

  @Override
  public final Flow<List<LocalImage>> findInRange(final String minHash,
      final int startDate, final int endDate, final String maxHash) {
    // With SQLite's default text comparison, hashes compare as strings. For example, minHash "ab"
    // and maxHash "ac" include "ab12" but exclude "ac1", which sorts after "ac". Both date bounds
    // are inclusive.
    final String _sql = "SELECT * FROM localImage \n" +
        "        WHERE hash >= ?\n" +
        "        AND hash <= ?\n" +
        "        AND dismissed = 0\n" +
        "        AND dateAdded >= ?\n" +
        "        AND dateAdded <= ?\n" +
        "        ORDER BY hash ASC\n" +
        "        ";
    // Four bind slots, filled in the order of the SQL placeholders rather than the method's
    // parameter order: minHash, maxHash, startDate, endDate.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    _statement.bindString(_argIndex, minHash);
    _argIndex = 2;
    _statement.bindString(_argIndex, maxHash);
    _argIndex = 3;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endDate);
    final String[] _tables = {"localImage"};
    final HashRangeCallable _callable = new HashRangeCallable(this, _statement);
    // false runs this single-table query without a transaction; the flow reruns when localImage
    // changes.
    return CoroutinesRoom.createFlow(__db, false, _tables, _callable);
  }

  // Appends the labels of each image id in _map to that id's list and returns nothing; callers
  // must put an empty list under every key before calling.
  public final void __fetchRelationshipimageLabelAsapplocalimageImageLabel(
      final LongSparseArray<ArrayList<ImageLabel>> _map) {
    // With no ids there is nothing to look up, so no statement with an empty IN list is built.
    if (_map.size() == 0) {
      return;
    }
    // Query in chunks of at most 999 keys (SQLite bind argument limit)
    if (_map.size() > 999) {
      // For example, 2500 keys run as batches of 999, 999 and 502. The inner map holds the same
      // list objects as _map, so labels added by each recursive call land in the caller's lists,
      // and clear only drops the references.
      final LongSparseArray<ArrayList<ImageLabel>> _tmpInnerMap = new LongSparseArray<ArrayList<ImageLabel>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipimageLabelAsapplocalimageImageLabel(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch; when the size is an exact multiple of 999 the counter is
      // already 0 and nothing remains.
      if (_tmpIndex > 0) {
        __fetchRelationshipimageLabelAsapplocalimageImageLabel(_tmpInnerMap);
      }
      // Every key has already been handled through the recursive calls, so the single-query path
      // below must not run.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder().append("SELECT `id`,`imageId`,`label`,`confidence` FROM `ImageLabel` WHERE `imageId` IN (");
    final int _inputSize = _map.size();
    // Appends one ? per key, comma-separated; 3 keys give (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    // Keys are bound in the map's own order, which is ascending for a LongSparseArray, so slot 1
    // gets the smallest id.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "imageId");
      // Without an imageId column no label can be matched, so the lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the SELECT's column order; reordering the columns in the SQL
      // needs matching changes here.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfImageId = 1;
      final int _cursorIndexOfLabel = 2;
      final int _cursorIndexOfConfidence = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ImageLabel> _tmpRelation = _map.get(_tmpKey);
        // A label whose imageId is not a key is skipped; the IN clause already limits results to
        // the keys.
        if (_tmpRelation != null) {
          final ImageLabel _item_1;
          final int _tmpId;
          _tmpId = _cursor.getInt(_cursorIndexOfId);
          final int _tmpImageId;
          _tmpImageId = _cursor.getInt(_cursorIndexOfImageId);
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          final double _tmpConfidence;
          _tmpConfidence = _cursor.getDouble(_cursorIndexOfConfidence);
          _item_1 = new ImageLabel(_tmpId,_tmpImageId,_tmpLabel,_tmpConfidence);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
