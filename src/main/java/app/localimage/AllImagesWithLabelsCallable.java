/*
 * Loads every row of the localImage query together with its ImageLabel rows and returns them as
 * ImageWithLabels objects in cursor order. getAll builds it around a prepared query and hands it
 * to a flow. Each call opens a transaction and walks the cursor once to collect image ids. The
 * DAO's relationship fetcher then fills one label list per id, and a second walk builds each
 * result. The query is released back to Room only when this object is finalized, so the same
 * callable can run again on every flow re-emission.
 */
package app.localimage;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class AllImagesWithLabelsCallable implements Callable<List<ImageWithLabels>> {
    /**
     * Gives access to the database handle and to the label fetcher that fills the per-id lists.
     */
    public final LocalImageDaoImpl dao;

    /**
     * Kept for the callable's whole life and reused on each run; only finalize releases it.
     */
    public final RoomSQLiteQuery _statement;

    public AllImagesWithLabelsCallable(final LocalImageDaoImpl dao, final RoomSQLiteQuery _statement) {
        this.dao = dao;
        this._statement = _statement;
    }

    @Override
    public List<ImageWithLabels> call() throws Exception {
        // The image query and the label query run in one transaction so both read the same data;
        // endTransaction in the outer finally ends it whether or not call succeeds.
        this.dao.__db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(this.dao.__db, this._statement, true, null);
            try {
                // Each lookup throws IllegalArgumentException if the result lacks that column, so
                // a changed SELECT fails here instead of reading the wrong data.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfContentUri = CursorUtil.getColumnIndexOrThrow(_cursor, "contentUri");
                final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
                final int _cursorIndexOfDismissed = CursorUtil.getColumnIndexOrThrow(_cursor, "dismissed");
                final int _cursorIndexOfNeedsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "needsUpdate");
                final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                final int _cursorIndexOfHash = CursorUtil.getColumnIndexOrThrow(_cursor, "hash");
                // Maps each image id to the list that will receive its labels; the fetcher appends
                // into these same list objects.
                final LongSparseArray<ArrayList<ImageLabel>> _collectionLabels = new LongSparseArray<ArrayList<ImageLabel>>();
                while (_cursor.moveToNext()) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    // An id already seen is skipped, so a repeated id keeps one list. Every id
                    // gets an empty list first, so an image with no labels ends up with an empty
                    // list, not null.
                    if (_collectionLabels.indexOfKey(_tmpKey) >= 0) {
                        continue;
                    }
                    _collectionLabels.put(_tmpKey, new ArrayList<ImageLabel>());
                }
                // Rewinds to before the first row so the build loop's moveToNext starts at row 0;
                // without it the second loop would find no rows.
                _cursor.moveToPosition(-1);
                // Fills the lists in place; for example, 3 distinct ids lead to one IN query with
                // 3 placeholders.
                this.dao.__fetchRelationshipimageLabelAsapplocalimageImageLabel(_collectionLabels);
                final List<ImageWithLabels> _result = new ArrayList<ImageWithLabels>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final ImageWithLabels _item;
                    final LocalImage _tmpLocalImage;
                    final int _tmpId;
                    _tmpId = _cursor.getInt(_cursorIndexOfId);
                    final String _tmpContentUri;
                    _tmpContentUri = _cursor.getString(_cursorIndexOfContentUri);
                    final String _tmpName;
                    if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final int _tmpSize;
                    _tmpSize = _cursor.getInt(_cursorIndexOfSize);
                    final String _tmpDateAdded;
                    if (_cursor.isNull(_cursorIndexOfDateAdded)) {
                        _tmpDateAdded = null;
                    } else {
                        _tmpDateAdded = _cursor.getString(_cursorIndexOfDateAdded);
                    }
                    final boolean _tmpDismissed;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfDismissed);
                    // Any nonzero stored value reads as true: 1 or 2 give true, 0 gives false.
                    _tmpDismissed = _tmp != 0;
                    final boolean _tmpNeedsUpdate;
                    final int _tmp_1;
                    _tmp_1 = _cursor.getInt(_cursorIndexOfNeedsUpdate);
                    _tmpNeedsUpdate = _tmp_1 != 0;
                    final double _tmpLatitude;
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                    final double _tmpLongitude;
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                    final String _tmpHash;
                    _tmpHash = _cursor.getString(_cursorIndexOfHash);
                    final LatLong _tmpLatLong;
                    // The four location columns are regrouped into the embedded LatLong object
                    // that the entity holds.
                    _tmpLatLong = new LatLong(_tmpNeedsUpdate,_tmpLatitude,_tmpLongitude,_tmpHash);
                    _tmpLocalImage = new LocalImage(_tmpId,_tmpContentUri,_tmpName,_tmpSize,_tmpLatLong,_tmpDateAdded,_tmpDismissed);
                    final ArrayList<ImageLabel> _tmpLabelsCollection;
                    final long _tmpKey_1;
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                    // Looked up with the same long id used as key in the first pass, so this is
                    // the list the fetcher filled.
                    _tmpLabelsCollection = _collectionLabels.get(_tmpKey_1);
                    _item = new ImageWithLabels(_tmpLocalImage,_tmpLabelsCollection);
                    _result.add(_item);
                }
                // Reached only after every row is built; an exception while building skips it, and
                // the transaction ends without being marked successful.
                this.dao.__db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            this.dao.__db.endTransaction();
        }
    }

    @Override
    public final void finalize() {
        // Returns the query to Room's pool once the callable is collected, because call may run
        // many times and cannot release it itself.
        _statement.release();
    }
}
