/*
 * Runs getNeedsUpdate's query once and returns its rows as LocalImage objects, newest dateAdded
 * first as the SQL orders them. It reads the cursor in a single pass, with no transaction and no
 * related tables. Unlike the flow callables it releases its query at the end of call. Each
 * instance can therefore run only once, and getNeedsUpdate creates a new one per call.
 */
package app.localimage;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NeedsUpdateCallable implements Callable<List<LocalImage>> {
    public final LocalImageDaoImpl dao;

    /**
     * Owned by this callable from construction and released in call's finally.
     */
    public final RoomSQLiteQuery _statement;

    public NeedsUpdateCallable(final LocalImageDaoImpl dao, final RoomSQLiteQuery _statement) {
        this.dao = dao;
        this._statement = _statement;
    }

    @Override
    public List<LocalImage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(this.dao.__db, this._statement, false, null);
        try {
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
            // Presized to the row count; an empty result gives an empty list, not null.
            final List<LocalImage> _result = new ArrayList<LocalImage>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final LocalImage _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpContentUri;
                _tmpContentUri = _cursor.getString(_cursorIndexOfContentUri);
                final String _tmpName;
                // name and dateAdded may be NULL and stay null in the entity.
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
                // Any nonzero stored value reads as true; 0 reads as false.
                _tmpDismissed = _tmp != 0;
                final boolean _tmpNeedsUpdate;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfNeedsUpdate);
                // The query only selects rows whose needsUpdate is 1, so this is true for every
                // row returned.
                _tmpNeedsUpdate = _tmp_1 != 0;
                final double _tmpLatitude;
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                final double _tmpLongitude;
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                final String _tmpHash;
                _tmpHash = _cursor.getString(_cursorIndexOfHash);
                final LatLong _tmpLatLong;
                // The location columns are regrouped into the embedded LatLong.
                _tmpLatLong = new LatLong(_tmpNeedsUpdate,_tmpLatitude,_tmpLongitude,_tmpHash);
                _item = new LocalImage(_tmpId,_tmpContentUri,_tmpName,_tmpSize,_tmpLatLong,_tmpDateAdded,_tmpDismissed);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // After this release the query belongs to Room's pool again, so this callable must not
            // be run a second time.
            this._statement.release();
        }
    }
}
