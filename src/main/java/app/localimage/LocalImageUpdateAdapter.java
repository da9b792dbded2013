package app.localimage;

public final class LocalImageUpdateAdapter extends O2.j_2<LocalImage> {
    public LocalImageUpdateAdapter(final O2.q_2 __db) {
        super(__db);
    }

    @Override
    public final String c() {
        // The row is found by its own id, bound both as the new id and in WHERE, so the id never
        // changes. With no matching row, nothing is updated.
        return "UPDATE OR ABORT `LocalImage` SET `id` = ?,`contentUri` = ?,`name` = ?,`size` = ?,`dateAdded` = ?,`dismissed` = ?,`needsUpdate` = ?,`latitude` = ?,`longitude` = ?,`hash` = ? WHERE `id` = ?";
    }

    public final void e(final U2.f_2 stmt, final Object entity) {
        final LocalImage value = (LocalImage) entity;
        final int id = value.id;
        stmt.b0(1, id);
        stmt.r(2, value.contentUri);
        final String name = value.name;
        if (name == null) {
            stmt.B0(3);
        } else {
            stmt.r(3, name);
        }
        stmt.b0(4, value.size);
        final String dateAdded = value.dateAdded;
        if (dateAdded == null) {
            stmt.B0(5);
        } else {
            stmt.r(5, dateAdded);
        }
        final int __tmp;
        __tmp = value.dismissed ? 1 : 0;
        stmt.b0(6, __tmp);
        final LatLong latLong = value.latLong;
        final int __tmp_1;
        __tmp_1 = latLong.needsUpdate ? 1 : 0;
        stmt.b0(7, __tmp_1);
        stmt.I(8, latLong.latitude);
        stmt.I(9, latLong.longitude);
        stmt.r(10, latLong.hash);
        // Position 11 is the WHERE id and must equal position 1.
        stmt.b0(11, id);
    }
}
