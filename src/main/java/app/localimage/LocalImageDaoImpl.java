package app.localimage;

import A9.e0_2;

import V.D2_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

import se.lordevik.room.AppDatabase;

import continuation.S0_2;
import continuation.r0_2;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class LocalImageDaoImpl implements LocalImageDao {
  public final O2.q_2 __db;

  public final LocalImageInsertAdapter __insertAdapterOfLocalImage;

  public final LocalImageUpdateAdapter __updateAdapterOfLocalImage;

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
        final O2.w_2 _preparedStmt = __preparedStmtOfMarkDismissed;
        final U2.f_2 _stmt = _preparedStmt.a();
        _stmt.r(1, contentUri);
        try {
          __db.c();
          try {
            _stmt.w();
            // o() is reached only when the statement ran without throwing; j() runs on every path.
            __db.o();
            return Unit.INSTANCE;
          } finally {
            __db.j();
          }
        } finally {
          // Runs even when the update throws, so the prepared statement is always passed back.
          _preparedStmt.d(_stmt);
        }
      }
    };
    return O2.f_2.a((AppDatabase) __db, _callable, arg1);
  }

  @Override
  public final Object insert(final LocalImage localImages,
      final Continuation<? super Long> arg1) {
    final Callable<Long> _callable = new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.c();
        final Long _result;
        try {
          final LocalImageInsertAdapter _adapter = __insertAdapterOfLocalImage;
          final U2.f_2 _stmt = _adapter.a();
          final long _rowId;
          try {
            _adapter.e(_stmt, localImages);
            _rowId = _stmt.i1();
          } finally {
            _adapter.d(_stmt);
          }
          // A thrown insert skips o() and goes straight to j().
          _result = _rowId;
          __db.o();
        } finally {
          __db.j();
        }
        return _result;
      }
    };
    return O2.f_2.a((AppDatabase) __db, _callable, arg1);
  }

  @Override
  public final Object update(final LocalImage localImage, final Continuation<? super Unit> arg1) {
    final Callable<Unit> _callable = new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.c();
        try {
          final LocalImageUpdateAdapter _adapter = __updateAdapterOfLocalImage;
          final U2.f_2 _stmt = _adapter.a();
          try {
            _adapter.e(_stmt, localImage);
            _stmt.w();
          } finally {
            _adapter.d(_stmt);
          }
          __db.o();
          return Unit.INSTANCE;
        } finally {
          __db.j();
        }
      }
    };
    return O2.f_2.a((AppDatabase) __db, _callable, arg1);
  }

  @Override
  public final e0_2 getById(final int id) {
    final String _sql = "SELECT * FROM localImage where id = ?";
    // One bind argument, for the id.
    final O2.u_2 _statement = O2.u_2.a_2.a(1, _sql);
    int _argIndex = 1;
    _statement.b0(_argIndex, id);
    // Both tables are listed because the result includes labels, so a change to either one
    // concerns this query.
    final String[] _tables = {"ImageLabel", "localImage"};
    final ImageWithLabelsCallable _callable = new ImageWithLabelsCallable(this, _statement);
    final O2.b_2 _flowBlock = new O2.b_2(true, (AppDatabase) __db, _tables, _callable, null);
    return new e0_2<>(_flowBlock);
  }

  @Override
  public final Object getNeedsUpdate(final NeedsUpdateContinuation arg0) {
    try {
      final String _sql = "SELECT * FROM localImage WHERE needsUpdate = 1 order by dateAdded DESC";
      final O2.u_2 _statement = O2.u_2.a_2.a(0, _sql);
      final CancellationSignal _cancellationSignal = new CancellationSignal();
      // NeedsUpdateCallable releases its statement after one run, so a callable is built for each
      // request.
      final NeedsUpdateCallable _callable = new NeedsUpdateCallable(this, _statement);
      final O2.q_2 _db = __db;
      Object _result;
      // When this check holds, the query runs inline on the calling thread. Otherwise it suspends
      // on a dispatcher.
      if (_db.l() && _db.g().m0().G0()) {
        _result = _callable.call();
      } else {
        final O2.x_2 _contextElement = arg0.getContext().t(O2.x_2.c);
        ContinuationInterceptor _dispatcher;
        // Falls back to the database's own dispatcher when the context supplies none.
        if (_contextElement == null || (_dispatcher = _contextElement.a) == null) {
          _dispatcher = O2.g_2.a((AppDatabase) _db);
        }
        final x9.l_2 _continuation = new x9.l_2<>(1, kotlin.coroutines.intrinsics.a_2.b(arg0));
        _continuation.q();
        final S0_2 _job = x9.h_2.c(r0_2.a, _dispatcher, null, new O2.e_2(_callable, _continuation, null), 2);
        // Cancelling the coroutine cancels the running query and its job
        _continuation.w(new O2.d_2(_cancellationSignal, _job));
        _result = _continuation.p();
      }
      return _result;
    } catch (Throwable thrown) {
      // Checked exceptions from call() propagate unchanged rather than wrapped.
      throw rethrow(thrown);
    }
  }

  @Override
  public final e0_2 getAll() {
    final String _sql = "SELECT * FROM localImage order by dateAdded DESC";
    final O2.u_2 _statement = O2.u_2.a_2.a(0, _sql);
    // ImageLabel is listed because each image carries its labels.
    final String[] _tables = {"ImageLabel", "localImage"};
    final AllImagesWithLabelsCallable _callable = new AllImagesWithLabelsCallable(this, _statement);
    final O2.b_2 _flowBlock = new O2.b_2(true, (AppDatabase) __db, _tables, _callable, null);
    return new e0_2<>(_flowBlock);
  }

  @Override
  public final LocalImageListLiveData getAllAsLiveData() {
    final String _sql = "SELECT * FROM localImage order by dateAdded DESC";
    final O2.u_2 _statement = O2.u_2.a_2.a(0, _sql);
    // Only localImage is listed, since these rows carry no labels.
    final String[] _tables = {"localImage"};
    return new LocalImageListLiveData(_statement, (AppDatabase) __db, _tables);
  }

  @Override
  public final e0_2 findInRange(final String minHash,
      final int startDate, final int endDate, final String maxHash) {
    // Bounds are inclusive on both sides for hash and dateAdded, and dismissed rows are excluded.
    final String _sql = "SELECT * FROM localImage \n" +
        "        WHERE hash >= ?\n" +
        "        AND hash <= ?\n" +
        "        AND dismissed = 0\n" +
        "        AND dateAdded >= ?\n" +
        "        AND dateAdded <= ?\n" +
        "        ORDER BY hash ASC\n" +
        "        ";
    final O2.u_2 _statement = O2.u_2.a_2.a(4, _sql);
    // Bind order follows the placeholders in the SQL, not the parameter order: minHash, maxHash,
    // startDate, endDate.
    int _argIndex = 1;
    _statement.r(_argIndex, minHash);
    _argIndex = 2;
    _statement.r(_argIndex, maxHash);
    _argIndex = 3;
    _statement.b0(_argIndex, startDate);
    _argIndex = 4;
    _statement.b0(_argIndex, endDate);
    final String[] _tables = {"localImage"};
    final HashRangeCallable _callable = new HashRangeCallable(this, _statement);
    final O2.b_2 _flowBlock = new O2.b_2(false, (AppDatabase) __db, _tables, _callable, null);
    return new e0_2<>(_flowBlock);
  }

  // Fills each list in _map with the ImageLabel rows whose imageId equals its key. Lists are
  // filled in place, and keys without labels keep an empty list.
  public final void __fetchRelationshipimageLabelAsapplocalimageImageLabel(
      final u.q_2<ArrayList<ImageLabel>> _map) {
    // An empty map issues no query.
    if (_map.j() == 0) {
      return;
    }
    // Query in chunks of at most 999 keys (SQLite bind argument limit)
    if (_map.j() > 999) {
      final u.q_2<ArrayList<ImageLabel>> _tmpInnerMap = new u.q_2<ArrayList<ImageLabel>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.j();
      while (_mapIndex < _limit) {
        // The inner map shares the outer lists, so labels found per chunk land in _map. Example:
        // 2500 keys run as chunks of 999, 999 and 502.
        _tmpInnerMap.h(_map.g(_mapIndex), _map.k(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipimageLabelAsapplocalimageImageLabel(_tmpInnerMap);
          // Cleared so the next chunk starts empty.
          _tmpInnerMap.b();
          _tmpIndex = 0;
        }
      }
      // Leftover keys, fewer than 999, form the last chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipimageLabelAsapplocalimageImageLabel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = D2_2.a("SELECT `id`,`imageId`,`label`,`confidence` FROM `ImageLabel` WHERE `imageId` IN (");
    final int _inputSize = _map.j();
    S2.c_2.a(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final O2.u_2 _stmt = O2.u_2.a_2.a(_inputSize, _sql);
    int _argIndex = 1;
    // One argument per key, in map order, starting at position 1.
    for (int i = 0; i < _map.j(); i++) {
      final long _item = _map.g(i);
      _stmt.b0(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = S2.b_2.b(__db, _stmt, false);
    try {
      final int _itemKeyIndex = S2.a_2.a(_cursor, "imageId");
      // Without an imageId column the lists stay as they are.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions match the explicit column list in the SELECT.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfImageId = 1;
      final int _cursorIndexOfLabel = 2;
      final int _cursorIndexOfConfidence = 3;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<ImageLabel> _tmpRelation = _map.d(_tmpKey);
        // Rows for ids not in this map are skipped.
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
