/*
 * Opens and checks the SQLite file behind AppDatabase. createOpenHelper builds the open callback:
 * on first open it creates the three tables, and on every open it compares the file's schema with
 * the expected one and starts the invalidation tracker. The tracker watches the same three tables,
 * so observed queries rerun after writes. clearAllTables empties all three in one transaction and
 * then compacts the file. Each DAO getter builds its DAO on the first call and returns that same
 * instance afterwards.
 */
package se.lordevik.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.localimage.ImageLabelDao;
import app.localimage.ImageLabelDaoImpl;
import app.localimage.LocalImageDao;
import app.localimage.LocalImageDaoImpl;
import app.localimage.LocalImageRepository;
import app.localimage.ProcessingDao;

/**
 * Room's implementation of AppDatabase: the schema of LocalImage, ImageLabel and Processing, and
 * one instance of each DAO, made on first use. Room.databaseBuilder finds it by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // All three DAO fields are written under the lock and read without it; volatile makes a DAO
  // built on one thread visible to the others.
  private volatile LocalImageDao _localImageDao;

  private volatile ImageLabelDao _imageLabelDao;

  private volatile ProcessingDao _processingDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate version 1 matches version = 1 on AppDatabase. The two hash arguments at the end are
    // what the identity hash stored in room_master_table is compared with on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run against a file that already has the table. The column types
        // and NOT NULL flags must agree with onValidateSchema below.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocalImage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contentUri` TEXT NOT NULL, `name` TEXT, `size` INTEGER NOT NULL, `dateAdded` TEXT, `dismissed` INTEGER NOT NULL, `needsUpdate` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `hash` TEXT NOT NULL)");
        // Unique index: two rows can never share a contentUri, and inserting a duplicate breaks
        // the SQLite constraint.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_LocalImage_contentUri` ON `LocalImage` (`contentUri`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_LocalImage_needsUpdate` ON `LocalImage` (`needsUpdate`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ImageLabel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `imageId` INTEGER NOT NULL, `label` TEXT NOT NULL, `confidence` REAL NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ImageLabel_imageId` ON `ImageLabel` (`imageId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Processing` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` TEXT NOT NULL, `result` TEXT, `created` INTEGER)");
        // INSERT OR REPLACE on a fixed id keeps room_master_table at one row holding the current
        // identity hash.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e9446c8de0d49d5a10633195a8291f55')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Room calls this when no migration path exists and destructive migration is allowed;
        // createAllTables then rebuilds the tables empty.
        db.execSQL("DROP TABLE IF EXISTS `LocalImage`");
        db.execSQL("DROP TABLE IF EXISTS `ImageLabel`");
        db.execSQL("DROP TABLE IF EXISTS `Processing`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only when the file is first created, after createAllTables, so callbacks see the
        // fresh, empty tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set up before the callbacks run, so queries a
        // callback makes go through a ready, tracked database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // Builds the expected TableInfo of each table in turn and compares it with what the file
      // holds. The first mismatch returns an invalid result that names the entity and shows both
      // the expected and found forms, and the open then fails with that message. Later tables are
      // not checked.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsLocalImage = new HashMap<String, TableInfo.Column>(10);
        // Column arguments are name, SQL type, notNull, primary-key position (0 when not in the
        // key), default and origin. For example, id is not null at key position 1, while name is
        // nullable at position 0.
        _columnsLocalImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalImage.put("contentUri", new TableInfo.Column("contentUri", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalImage.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalImage.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalImage.put("dateAdded", new TableInfo.Column("dateAdded", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalImage.put("dismissed", new TableInfo.Column("dismissed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalImage.put("needsUpdate", new TableInfo.Column("needsUpdate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalImage.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalImage.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalImage.put("hash", new TableInfo.Column("hash", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalImage = new HashSet<TableInfo.Index>(2);
        // Index arguments are name, unique flag, columns and their sort orders; they must equal
        // the CREATE INDEX statements above.
        _indicesLocalImage.add(new TableInfo.Index("index_LocalImage_contentUri", true, Arrays.asList("contentUri"), Arrays.asList("ASC")));
        _indicesLocalImage.add(new TableInfo.Index("index_LocalImage_needsUpdate", false, Arrays.asList("needsUpdate"), Arrays.asList("ASC")));
        final TableInfo _infoLocalImage = new TableInfo("LocalImage", _columnsLocalImage, _foreignKeysLocalImage, _indicesLocalImage);
        // TableInfo.read describes the table as SQLite reports it; equals compares the name,
        // columns, foreign keys and indices.
        final TableInfo _existingLocalImage = TableInfo.read(db, "LocalImage");
        if (!_infoLocalImage.equals(_existingLocalImage)) {
          return new RoomOpenHelper.ValidationResult(false, "LocalImage(app.localimage.LocalImage).\n"
                  + " Expected:\n" + _infoLocalImage + "\n"
                  + " Found:\n" + _existingLocalImage);
        }
        final HashMap<String, TableInfo.Column> _columnsImageLabel = new HashMap<String, TableInfo.Column>(4);
        _columnsImageLabel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageLabel.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageLabel.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageLabel.put("confidence", new TableInfo.Column("confidence", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageLabel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImageLabel = new HashSet<TableInfo.Index>(1);
        _indicesImageLabel.add(new TableInfo.Index("index_ImageLabel_imageId", false, Arrays.asList("imageId"), Arrays.asList("ASC")));
        final TableInfo _infoImageLabel = new TableInfo("ImageLabel", _columnsImageLabel, _foreignKeysImageLabel, _indicesImageLabel);
        final TableInfo _existingImageLabel = TableInfo.read(db, "ImageLabel");
        if (!_infoImageLabel.equals(_existingImageLabel)) {
          return new RoomOpenHelper.ValidationResult(false, "ImageLabel(app.localimage.ImageLabel).\n"
                  + " Expected:\n" + _infoImageLabel + "\n"
                  + " Found:\n" + _existingImageLabel);
        }
        final HashMap<String, TableInfo.Column> _columnsProcessing = new HashMap<String, TableInfo.Column>(4);
        _columnsProcessing.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcessing.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcessing.put("result", new TableInfo.Column("result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProcessing.put("created", new TableInfo.Column("created", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProcessing = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProcessing = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProcessing = new TableInfo("Processing", _columnsProcessing, _foreignKeysProcessing, _indicesProcessing);
        final TableInfo _existingProcessing = TableInfo.read(db, "Processing");
        if (!_infoProcessing.equals(_existingProcessing)) {
          return new RoomOpenHelper.ValidationResult(false, "Processing(app.localimage.Processing).\n"
                  + " Expected:\n" + _infoProcessing + "\n"
                  + " Found:\n" + _existingProcessing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e9446c8de0d49d5a10633195a8291f55", "e9446c8de0d49d5a10633195a8291f55");
    // The file name comes from the builder's configuration; a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and the tracker watches
    // just the three entity tables, by name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LocalImage","ImageLabel","Processing");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries, because the
    // deletes and VACUUM below block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together. If one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LocalImage`");
      _db.execSQL("DELETE FROM `ImageLabel`");
      _db.execSQL("DELETE FROM `Processing`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete. The full WAL checkpoint moves logged pages into the main
      // file, and VACUUM then shrinks it. VACUUM is skipped while an outer transaction is still
      // open, since SQLite rejects it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public LocalImageDao localImageDao() {
    // Double-checked creation. The unlocked read returns an existing DAO without taking the lock.
    // Inside the lock the null test repeats, so if two threads both saw null, the second finds the
    // first one's DAO and returns it.
    if (_localImageDao != null) {
      return _localImageDao;
    } else {
      synchronized(this) {
        if(_localImageDao == null) {
          _localImageDao = new LocalImageDaoImpl(this);
        }
        return _localImageDao;
      }
    }
  }

  @Override
  public ImageLabelDao imageLabelDao() {
    if (_imageLabelDao != null) {
      return _imageLabelDao;
    } else {
      synchronized(this) {
        if(_imageLabelDao == null) {
          _imageLabelDao = new ImageLabelDaoImpl(this);
        }
        return _imageLabelDao;
      }
    }
  }

  @Override
  public ProcessingDao processingDao() {
    // Same pattern, but the DAO is taken from a LocalImageRepository built on this database.
    if (_processingDao != null) {
      return _processingDao;
    } else {
      synchronized(this) {
        if(_processingDao == null) {
          _processingDao = new LocalImageRepository(this).getProcessingDao();
        }
        return _processingDao;
      }
    }
  }
}
