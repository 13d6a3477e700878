/*
 * Room's concrete database class for QuestionDB. createOpenHelper supplies the callbacks Room runs
 * on open: create or drop the QuestionData table, accept the schema, store the open database and
 * start change tracking. questionDao builds one DAO on first call and reuses it.
 */
package com.obrato.quiz2.ui.qz.choice.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

public final class QuestionDB_Impl extends QuestionDB {
  static final String TABLE = "QuestionData";

  private volatile QuestionDao _questionDao;

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since deleting every row runs synchronously.
    super.assertNotMainThread();
    SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `QuestionData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views; QuestionData is the only table watched for changes.
    return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), TABLE);
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version given to SQLite; on open, the identity hash stored in the
    // database must match one of the two identity strings passed below.
    RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QuestionData` (`id` INTEGER NOT NULL, `topic` TEXT, `a` TEXT, `b` TEXT, "
            + "`c` TEXT, `d` TEXT, `answer` TEXT, `guessUrl` TEXT, `guessChengyu` TEXT, `classify` TEXT, `level` TEXT, "
            + "`type` TEXT, `remark` TEXT, `createdAt` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `QuestionData`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Always reports a valid schema, so a table whose columns differ from the entity isn't
        // caught on open.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "question_local_1", "question_local_1");
    SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public QuestionDao questionDao() {
    // Double-checked locking: the volatile field lets threads skip the lock once it is set, and
    // the second check stops two threads from creating separate DAOs.
    if (_questionDao == null) {
      synchronized (this) {
        if (_questionDao == null) {
          _questionDao = new QuestionDao_Impl(this);
        }
      }
    }
    return _questionDao;
  }
}
