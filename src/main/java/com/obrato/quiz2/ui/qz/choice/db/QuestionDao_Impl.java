/*
 * Runs the QuestionDao operations in SQL on the Room database. The three single-row lookups share
 * queryOne, which binds an optional id, reads only the first row and maps columns by name into a
 * QuestionData. insert writes a whole list in one transaction, overwriting on duplicate ids, and
 * clearAll reuses one prepared DELETE statement.
 */
package com.obrato.quiz2.ui.qz.choice.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class QuestionDao_Impl implements QuestionDao {
  /**
   * Index 0 is id, read as an int; entries 1 to 14 are text columns in the same order as
   * QuestionData's constructor arguments after id.
   */
  private static final String[] COLUMNS = {"id", "topic", "a", "b", "c", "d", "answer", "guessUrl", "guessChengyu",
      "classify", "level", "type", "remark", "createdAt", "updatedAt"};

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QuestionData> __insertionAdapterOfQuestionData;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public QuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionData = new EntityInsertionAdapter<QuestionData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row with an existing id overwrite the old one, so reimporting the
        // same questions doesn't fail on the primary key.
        return "INSERT OR REPLACE INTO `QuestionData` (`id`,`topic`,`a`,`b`,`c`,`d`,`answer`,`guessUrl`,`guessChengyu`,"
            + "`classify`,`level`,`type`,`remark`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QuestionData value) {
        stmt.bindLong(1, value.getId());
        String[] texts = {value.getTopic(), value.getA(), value.getB(), value.getC(), value.getD(), value.getAnswer(),
            value.getGuessUrl(), value.getGuessChengyu(), value.getClassify(), value.getLevel(), value.getType(),
            value.getRemark(), value.getCreatedAt(), value.getUpdatedAt()};
        // Text values fill placeholders 2 to 15 after id's placeholder 1: topic at i 0 goes to 2
        // and updatedAt at i 13 goes to 15; nulls are bound as SQL NULL.
        for (int i = 0; i < texts.length; i++) {
          if (texts[i] == null) {
            stmt.bindNull(i + 2);
          } else {
            stmt.bindString(i + 2, texts[i]);
          }
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `QuestionData`";
      }
    };
  }

  @Override
  public QuestionData fetchQuestion(int id) {
    return queryOne("SELECT * FROM `QuestionData` WHERE `id` = ?", id);
  }

  @Override
  public QuestionData findQuestion(int id) {
    // Strictly greater than id, ascending, first row only, so gaps are skipped: with ids 3, 5 and
    // 9, findQuestion(5) returns 9 and findQuestion(9) returns null.
    return queryOne("SELECT * FROM `QuestionData` WHERE `id` > ? ORDER BY `id` LIMIT 1", id);
  }

  @Override
  public QuestionData first() {
    // A null id means the query has no argument to bind.
    return queryOne("SELECT * FROM `QuestionData` ORDER BY `id` LIMIT 1", null);
  }

  @Override
  public int count() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `QuestionData`", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty cursor counts as 0.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insert(final List<QuestionData> questions) {
    __db.assertNotSuspendingTransaction();
    // One transaction for the whole list, so an exception partway through rolls back every row of
    // this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionData.insert(questions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  private QuestionData queryOne(String sql, Integer id) {
    // The argument count must match the placeholders: 1 when id is given, 0 otherwise.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, id == null ? 0 : 1);
    if (id != null) {
      _statement.bindLong(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      if (!_cursor.moveToFirst()) {
        return null;
      }
      String[] texts = new String[COLUMNS.length];
      // Starts at 1 because id is read separately as an int below; texts[0] stays unused so that
      // texts[i] lines up with COLUMNS[i].
      for (int i = 1; i < COLUMNS.length; i++) {
        int index = _cursor.getColumnIndexOrThrow(COLUMNS[i]);
        texts[i] = _cursor.isNull(index) ? null : _cursor.getString(index);
      }
      return new QuestionData(_cursor.getInt(_cursor.getColumnIndexOrThrow(COLUMNS[0])), texts[1], texts[2], texts[3],
          texts[4], texts[5], texts[6], texts[7], texts[8], texts[9], texts[10], texts[11], texts[12], texts[13],
          texts[14]);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
