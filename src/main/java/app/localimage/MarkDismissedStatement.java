/*
 * Holds the reusable SQL that sets dismissed to 1 on every localImage row with a given contentUri;
 * markDismissed binds and runs it.
 */
package app.localimage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MarkDismissedStatement extends SharedSQLiteStatement {
    public MarkDismissedStatement(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "UPDATE localImage SET dismissed = 1 where contentUri = ?";
    }
}
