/*
 * Provides the UPDATE statement that rewrites every column of the LocalImage row with a given id,
 * and binds an entity's fields into it for LocalImageDaoImpl.update.
 */
package app.localimage;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class LocalImageUpdateAdapter extends EntityDeletionOrUpdateAdapter<LocalImage> {
    public LocalImageUpdateAdapter(final RoomDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this statement's changes. The SET id
        // and the WHERE id receive the same value, so the id itself never changes.
        return "UPDATE OR ABORT `LocalImage` SET `id` = ?,`contentUri` = ?,`name` = ?,`size` = ?,`dateAdded` = ?,`dismissed` = ?,`needsUpdate` = ?,`latitude` = ?,`longitude` = ?,`hash` = ? WHERE `id` = ?";
    }

    public final void bind(final SupportSQLiteStatement stmt, final LocalImage entity) {
        final LocalImage value = (LocalImage) entity;
        final int id = value.id;
        stmt.bindLong(1, id);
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
        // The embedded LatLong fills slots 7 to 10 in the order of the SET list.
        final LatLong latLong = value.latLong;
        final int __tmp_1;
        __tmp_1 = latLong.needsUpdate ? 1 : 0;
        stmt.bindLong(7, __tmp_1);
        stmt.bindDouble(8, latLong.latitude);
        stmt.bindDouble(9, latLong.longitude);
        stmt.bindString(10, latLong.hash);
        // Slot 11 feeds the WHERE clause: the entity's id picks the row, so id 7 updates only the
        // row with id 7.
        stmt.bindLong(11, id);
    }
}
