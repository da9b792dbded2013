/*
 * Inserts ImageLabel rows through Room. The constructor builds one insertion adapter bound to the
 * database. insertLabel runs that adapter inside a transaction through CoroutinesRoom and resumes
 * the suspending caller with the new row id.
 */
package app.localimage;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room's implementation of ImageLabelDao. An id of 0 lets the database assign one.
 */
public final class ImageLabelDaoImpl implements ImageLabelDao {
  public final RoomDatabase __db;

  /**
   * Created once and reused, so every insert binds its values into the same query.
   */
  public final EntityInsertionAdapter<ImageLabel> __insertAdapterOfImageLabel;

  public ImageLabelDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfImageLabel = new EntityInsertionAdapter<ImageLabel>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns the rowid. OR ABORT fails the insert
        // on a constraint clash, such as a duplicate id.
        return "INSERT OR ABORT INTO `ImageLabel` (`id`,`imageId`,`label`,`confidence`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ImageLabel entity) {
        // Binding indexes are 1-based and follow the column order of the query above.
        stmt.bindLong(1, entity.getId());
        stmt.bindLong(2, entity.getImageId());
        stmt.bindString(3, entity.getLabel());
        stmt.bindDouble(4, entity.getConfidence());
      }
    };
  }

  @Override
  public final Object insertLabel(final ImageLabel label, final Continuation<? super Long> arg1) {
    final Callable<Long> _callable = new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The insert commits only after setTransactionSuccessful; an exception skips that call, so
        // endTransaction rolls it back.
        __db.beginTransaction();
        try {
          // Returns the rowid of the new row, which is the assigned one when id was 0.
          final Long _result = __insertAdapterOfImageLabel.insertAndReturnId(label);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    };
    // The true flag runs the callable as a transaction off the caller's thread and resumes arg1
    // with the id.
    return CoroutinesRoom.execute(__db, true, _callable, arg1);
  }
}
