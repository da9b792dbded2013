/*
 * Supplies the insert SQL and binds a LocalImage's fields to it; LocalImageDaoImpl.insert acquires
 * the statement, calls bind, executes it and releases it.
 */
package app.localimage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocalImageInsertAdapter extends EntityInsertionAdapter {
    public LocalImageInsertAdapter(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is inserted with no
        // explicit id. OR IGNORE skips a conflicting row instead of failing.
        return "INSERT OR IGNORE INTO `LocalImage` (`id`,`contentUri`,`name`,`size`,`dateAdded`,`dismissed`,`needsUpdate`,`latitude`,`longitude`,`hash`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement stmt, final Object entity) {
        // Any entity that is not a LocalImage fails here with ClassCastException.
        final LocalImage value = (LocalImage) entity;
        stmt.bindLong(1, value.id);
        stmt.bindString(2, value.contentUri);
        final String name = value.name;
        if (name == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, value.size);
        final String dateAdded = value.dateAdded;
        if (dateAdded == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, dateAdded);
        }
        final int __tmp;
        __tmp = value.dismissed ? 1 : 0;
        stmt.bindLong(6, __tmp);
        // The embedded LatLong is flattened into slots 7 to 10, matching the column list in the
        // SQL.
        final LatLong latLong = value.latLong;
        final int __tmp_1;
        __tmp_1 = latLong.needsUpdate ? 1 : 0;
        stmt.bindLong(7, __tmp_1);
        stmt.bindDouble(8, latLong.latitude);
        stmt.bindDouble(9, latLong.longitude);
        stmt.bindString(10, latLong.hash);
    }
}
