package app.localimage;

public final class LocalImageInsertAdapter extends O2.k_2 {
    public LocalImageInsertAdapter(final O2.q_2 __db) {
        super(__db);
    }

    @Override
    public final String c() {
        // OR IGNORE skips a row that conflicts instead of failing. nullif turns id 0 into NULL, so
        // the database assigns a fresh id.
        return "INSERT OR IGNORE INTO `LocalImage` (`id`,`contentUri`,`name`,`size`,`dateAdded`,`dismissed`,`needsUpdate`,`latitude`,`longitude`,`hash`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(final U2.f_2 stmt, final Object entity) {
        final LocalImage value = (LocalImage) entity;
        // Bind positions 1 to 10 follow the column order in the statement above.
        stmt.b0(1, value.id);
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
    }
}
