/*
 * Implements the Room database for the TrackEvent table. createOpenHelper builds a RoomOpenHelper
 * delegate that creates, drops, validates and opens the schema, then hands it to the configured
 * SQLite helper factory. On open, the delegate binds the database to this instance and starts
 * invalidation tracking before notifying registered callbacks. clearAllTables runs one statement
 * inside a transaction and further statements after it ends. The DAO is built lazily once and
 * shared, and static accessors let the anonymous delegate reach inherited callback and database
 * fields.
 */
package cn.solroto.api.db;

import app.track.db.TrackDaoImpl;
import app.track.db.TrackDao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import Strings.StringDecoder;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TrackEventStubDB_Impl extends TrackEventStubDB {
  /**
   * Null until the first getTrackEventDao call; volatile so the double-checked locking there
   * publishes a fully constructed DAO to other threads.
   */
  public volatile TrackDao _trackEventDao;

  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread unless main-thread queries were allowed on
    // the builder.
    super.assertNotMainThread();
    SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The statement commits only if setTransactionSuccessful is reached; an exception skips it
      // and endTransaction rolls the work back.
      super.beginTransaction();
      _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the statement succeeded; the query's cursor is closed at once so it
      // does not leak.
      super.endTransaction();
      _db.query(StringDecoder.decode(new byte[]{}, new byte[]{})).close();
      // The last statement is skipped while the connection is still inside an outer transaction,
      // e.g. when clearAllTables is called from within another transaction.
      if(!_db.inTransaction()) {
        _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables or views, so the tracker observes
    // only the one table name passed last.
    HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) carries schema version 1, matching the @Database annotation; the two strings
    // after the delegate are the identity hashes RoomOpenHelper checks against the stored ones.
    RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only when the database file is new; the three statements execute in this order.
        _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After the drop, every registered callback gets onDestructiveMigration; the null check
        // covers a database built with no callbacks.
        _db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(TrackEventStubDB_Impl.getCallbacks(TrackEventStubDB_Impl.this) != null) {
          int _size = getCallbackList(TrackEventStubDB_Impl.this).size();

          // The size is read once before the loop, so callbacks added during iteration are not
          // visited.
          for (int _i = 0; _i < _size; ++_i) {
            getCallbackItems(TrackEventStubDB_Impl.this).get(_i).onDestructiveMigration(_db);
          }
        }

      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this after createAllTables, so callbacks see the freshly created
        // tables.
        if(TrackEventStubDB_Impl.getCallbacks(TrackEventStubDB_Impl.this) != null) {
          int _size = getCallbackEntries(TrackEventStubDB_Impl.this).size();

          for (int _i = 0; _i < _size; ++_i) {
            getCallbacksOnCreate(TrackEventStubDB_Impl.this).get(_i).onCreate(_db);
          }
        }

      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is bound and tracked before callbacks run, so any onOpen callback can
        // already query through this instance.
        setDatabase(TrackEventStubDB_Impl.this, _db);
        initInvalidationTracker(TrackEventStubDB_Impl.this, _db);
        if(getCallbackRegistry(TrackEventStubDB_Impl.this) != null) {
          int _size = getCallbacksOnRebuild(TrackEventStubDB_Impl.this).size();

          for (int _i = 0; _i < _size; ++_i) {
            getCallbacksOnOpen(TrackEventStubDB_Impl.this).get(_i).onOpen(_db);
          }
        }

      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's helper removes FTS sync triggers before migration steps alter tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema: six columns, the first not null and primary-key position 1, the rest
        // nullable and outside the key; the final 1 marks each column as defined by the entity.
        HashMap<String, TableInfo.Column> _columnsTrackEvent = new HashMap<>(6);
        _columnsTrackEvent.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), true, 1, null, 1));
        _columnsTrackEvent.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _columnsTrackEvent.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _columnsTrackEvent.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _columnsTrackEvent.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        _columnsTrackEvent.put(StringDecoder.decode(new byte[]{}, new byte[]{}), new TableInfo.Column(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, 0, null, 1));
        // The expected table has no foreign keys and no indices.
        HashSet<TableInfo.ForeignKey> _foreignKeysTrackEvent = new HashSet<>(0);
        HashSet<TableInfo.Index> _indicesTrackEvent = new HashSet<>(0);
        TableInfo _infoTrackEvent = new TableInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), _columnsTrackEvent, _foreignKeysTrackEvent, _indicesTrackEvent);
        // Reads the live table definition; a mismatch returns a failed result whose message joins
        // the expected and found TableInfo, and Room turns that into an exception on open.
        TableInfo _existingTrackEvent = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if(!_infoTrackEvent.equals(_existingTrackEvent)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + _infoTrackEvent + StringDecoder.decode(new byte[]{}, new byte[]{}) + _existingTrackEvent);
        } else {
          return new RoomOpenHelper.ValidationResult(true, null);
        }
      }

    }, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The helper is named after the configuration's database name, so the same file is reopened
    // across launches.
    SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so Room gets an empty list.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Registers the DAO with an empty converter list, so Room requires no type converters for it.
    HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(TrackDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public TrackDao getTrackEventDao() {
    // Fast path without locking; the second null check inside the lock ensures two racing threads
    // still share one DAO instance.
    if(_trackEventDao != null) {
      return _trackEventDao;
    } else {
      synchronized (this) {
        if(_trackEventDao == null) {
          _trackEventDao = new TrackDaoImpl(this);
        }

        return _trackEventDao;
      }
    }
  }

  // Static accessors to the inherited callback list and database state.
  public static List<RoomDatabase.Callback> getCallbackList(TrackEventStubDB_Impl impl) {
    // Every list accessor here returns the same mCallbacks reference, which can be null when no
    // callbacks were registered.
    return impl.mCallbacks;
  }

  public static List<RoomDatabase.Callback> getCallbackItems(TrackEventStubDB_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<RoomDatabase.Callback> getCallbackEntries(TrackEventStubDB_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<RoomDatabase.Callback> getCallbackRegistry(TrackEventStubDB_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<RoomDatabase.Callback> getCallbacksOnCreate(TrackEventStubDB_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<RoomDatabase.Callback> getCallbacksOnRebuild(TrackEventStubDB_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<RoomDatabase.Callback> getCallbacksOnOpen(TrackEventStubDB_Impl impl) {
    return impl.mCallbacks;
  }

  public static List<RoomDatabase.Callback> getCallbacks(TrackEventStubDB_Impl impl) {
    return impl.mCallbacks;
  }

  public static SupportSQLiteDatabase setDatabase(TrackEventStubDB_Impl impl, SupportSQLiteDatabase mDatabase) {
    // Writes the inherited mDatabase field and returns the argument unchanged.
    impl.mDatabase = mDatabase;
    return mDatabase;
  }

  public static void initInvalidationTracker(TrackEventStubDB_Impl impl, SupportSQLiteDatabase database) {
    // Delegates to the inherited internalInitInvalidationTracker, which the delegate calls right
    // after binding the database.
    impl.internalInitInvalidationTracker(database);
  }

  public static List<RoomDatabase.Callback> getCallbacksOnDrop(TrackEventStubDB_Impl impl) {
    return impl.mCallbacks;
  }
}
