package app.localimage;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Loads one image by id together with all its labels, or null when no row matches.
 */
public final class ImageWithLabelsCallable implements Callable<ImageWithLabels> {
    public final LocalImageDaoImpl dao;

    public final O2.u_2 _statement;

    public ImageWithLabelsCallable(final LocalImageDaoImpl dao, final O2.u_2 _statement) {
        this.dao = dao;
        this._statement = _statement;
    }

    @Override
    public ImageWithLabels call() throws Exception {
        ImageWithLabels _result = null;
        // o() is reached only once the result is fully built; j() runs on every path, including
        // failure.
        this.dao.__db.c();
        try {
            final Cursor _cursor = S2.b_2.b(this.dao.__db, this._statement, true);
            try {
                final int _cursorIndexOfId = S2.a_2.b(_cursor, "id");
                final int _cursorIndexOfContentUri = S2.a_2.b(_cursor, "contentUri");
                final int _cursorIndexOfName = S2.a_2.b(_cursor, "name");
                final int _cursorIndexOfSize = S2.a_2.b(_cursor, "size");
                final int _cursorIndexOfDateAdded = S2.a_2.b(_cursor, "dateAdded");
                final int _cursorIndexOfDismissed = S2.a_2.b(_cursor, "dismissed");
                final int _cursorIndexOfNeedsUpdate = S2.a_2.b(_cursor, "needsUpdate");
                final int _cursorIndexOfLatitude = S2.a_2.b(_cursor, "latitude");
                final int _cursorIndexOfLongitude = S2.a_2.b(_cursor, "longitude");
                final int _cursorIndexOfHash = S2.a_2.b(_cursor, "hash");
                final u.q_2<ArrayList<ImageLabel>> _collectionLabels = new u.q_2<ArrayList<ImageLabel>>();
                // Key pass: one empty label list per distinct image id, so all labels come from a
                // single relation load instead of one query per row.
                while (_cursor.moveToNext()) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    // A repeated id keeps the list already registered for it.
                    if (_collectionLabels.f(_tmpKey) >= 0) {
                        continue;
                    }
                    _collectionLabels.h(_tmpKey, new ArrayList<ImageLabel>());
                }
                // Rewinds the cursor after the key pass so the rows can be read again.
                _cursor.moveToPosition(-1);
                // Fills the registered lists in place; ids without labels keep an empty list.
                this.dao.__fetchRelationshipimageLabelAsapplocalimageImageLabel(_collectionLabels);
                // Only the first row is used. With no row the result is null.
                if (_cursor.moveToFirst()) {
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
                    _tmpLatLong = new LatLong(_tmpNeedsUpdate,_tmpLatitude,_tmpLongitude,_tmpHash);
                    _tmpLocalImage = new LocalImage(_tmpId,_tmpContentUri,_tmpName,_tmpSize,_tmpLatLong,_tmpDateAdded,_tmpDismissed);
                    final ArrayList<ImageLabel> _tmpLabelsCollection;
                    final long _tmpKey_1;
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                    // Same id as in the key pass, so this is the list filled above.
                    _tmpLabelsCollection = _collectionLabels.d(_tmpKey_1);
                    _result = new ImageWithLabels(_tmpLocalImage,_tmpLabelsCollection);
                } else {
                    _result = null;
                }
                this.dao.__db.o();
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            this.dao.__db.j();
        }
    }

    @Override
    public final void finalize() {
        _statement.release();
    }
}
