/*
 * Implements TrackDao on a Room database, storing and reading TrackEvent rows. The constructor
 * builds three reusable statement helpers: an insertion adapter that binds all six fields, a
 * deletion adapter that binds only the id, and a shared statement for deleteById. Each write
 * method runs its helper inside its own begin, mark-successful, end transaction on the shared
 * RoomDatabase. Each read method acquires a RoomSQLiteQuery, runs it through DBUtil.query and maps
 * the columns of each row back into a TrackEvent, keeping NULLs as null. The cursor is closed and
 * the query released in a finally block. SQL text and column names come from
 * Strings.StringDecoder.decode calls rather than literals.
 */
package app.track.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrackDaoImpl implements TrackDao {
  /**
   * Database that every method runs against; transactions begin and end on it, and it is handed to
   * each helper so their statements are compiled there.
   */
  public final RoomDatabase __db;

  /**
   * Binds all six TrackEvent fields, id first, to the statement its createQuery returns; both
   * insert overloads go through it.
   */
  public final EntityInsertionAdapter<TrackEvent> __insertionAdapterOfTrackEvent;

  /**
   * Binds only the id, so the rows deleteAll touches depend on the id of each event and on none of
   * its other fields.
   */
  public final EntityDeletionOrUpdateAdapter<TrackEvent> __deletionAdapterOfTrackEvent;

  /**
   * Single reusable statement for deleteById; each use must acquire it and release it afterwards,
   * or later calls cannot reuse it.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * No SQL runs here; the constructor only wires the three helpers to the given database.
   */
  public TrackDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTrackEvent = new EntityInsertionAdapter<TrackEvent>(__db) {
      @Override
      public String createQuery() {
        return Strings.StringDecoder.decode(new byte[]{},new byte[]{});
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackEvent value) {
        // Parameter indexes 1 to 6 follow the field order id, category, action, optLabel,
        // optValue, optExtra; the id is bound without a null check.
        stmt.bindLong(1, value.id);
        // Each nullable field binds SQL NULL rather than a value, so a null category is stored as
        // NULL, not as an empty string.
        if (value.category == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.category);
        }
        if (value.action == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.action);
        }
        if (value.optLabel == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.optLabel);
        }
        if (value.optValue == null) {
          stmt.bindNull(5);
        } else {
          // optValue is a Long and is unboxed only after the null check, which keeps a null from
          // throwing NullPointerException here.
          stmt.bindLong(5, value.optValue);
        }
        if (value.optExtra == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.optExtra);
        }
      }
    };
    this.__deletionAdapterOfTrackEvent = new EntityDeletionOrUpdateAdapter<TrackEvent>(__db) {
      @Override
      public String createQuery() {
        return Strings.StringDecoder.decode(new byte[]{},new byte[]{});
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TrackEvent value) {
        // Only the id is bound, at parameter 1; no other field of the event takes part.
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        Strings.StringDecoder.decode(new byte[]{},new byte[]{});
        return Strings.StringDecoder.decode(new byte[]{},new byte[]{});
      }
    };
  }

  @Override
  public void insert(final TrackEvent event) {
    // Throws if called inside a suspending transaction instead of blocking there. Because of the
    // begin, mark-successful, end order, an exception from insert skips setTransactionSuccessful,
    // and endTransaction then rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTrackEvent.insert(event);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<TrackEvent> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All events share one transaction, so a failure on any element rolls back the whole batch,
      // and an empty list commits nothing.
      __insertionAdapterOfTrackEvent.insert(events);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll(final List<TrackEvent> events) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the bound statement once per event and returns the rows changed in
      // total. Because the sum starts at 0, an empty list returns 0.
      _total +=__deletionAdapterOfTrackEvent.handleMultiple(events);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, so the transaction ends after it has
      // been marked successful.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction starts. The release in finally returns the statement
    // for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // The changed-row count is discarded, so an id that matches no row gives no signal to the
      // caller.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<TrackEvent> getAll() {
    Strings.StringDecoder.decode(new byte[]{},new byte[]{});
    final String _sql = Strings.StringDecoder.decode(new byte[]{},new byte[]{});
    // Declares zero arguments. The query object comes from Room's pool and must be released, which
    // the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory, and null passes no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once per call. getColumnIndexOrThrow throws if a name is
      // absent from the result, rather than returning -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfOptLabel = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfOptValue = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfOptExtra = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
      // Presized to the row count; an empty result yields an empty list, never null.
      final List<TrackEvent> _result = new ArrayList<TrackEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrackEvent _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCategory;
        // isNull is checked before each read, so a NULL column comes back as null instead of a
        // default value.
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        final String _tmpOptLabel;
        if (_cursor.isNull(_cursorIndexOfOptLabel)) {
          _tmpOptLabel = null;
        } else {
          _tmpOptLabel = _cursor.getString(_cursorIndexOfOptLabel);
        }
        final Long _tmpOptValue;
        if (_cursor.isNull(_cursorIndexOfOptValue)) {
          _tmpOptValue = null;
        } else {
          // Boxed into a Long so that a NULL optValue stays distinct from 0.
          _tmpOptValue = _cursor.getLong(_cursorIndexOfOptValue);
        }
        final String _tmpOptExtra;
        if (_cursor.isNull(_cursorIndexOfOptExtra)) {
          _tmpOptExtra = null;
        } else {
          _tmpOptExtra = _cursor.getString(_cursorIndexOfOptExtra);
        }
        // Constructor arguments follow the same order the insertion adapter binds: id, category,
        // action, optLabel, optValue, optExtra.
        _item = new TrackEvent(_tmpId,_tmpCategory,_tmpAction,_tmpOptLabel,_tmpOptValue,_tmpOptExtra);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when the mapping throws, so neither the cursor nor the pooled query is left
      // open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TrackEvent> take(final int limit) {
    Strings.StringDecoder.decode(new byte[]{},new byte[]{});
    final String _sql = Strings.StringDecoder.decode(new byte[]{},new byte[]{});
    // One argument slot is declared, filled at index 1 with limit just below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int limit is widened to long when bound. The row mapping that follows is the same as in
    // getAll.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfOptLabel = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfOptValue = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfOptExtra = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
      // As in getAll, an empty result gives an empty list rather than null.
      final List<TrackEvent> _result = new ArrayList<TrackEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TrackEvent _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        final String _tmpOptLabel;
        if (_cursor.isNull(_cursorIndexOfOptLabel)) {
          _tmpOptLabel = null;
        } else {
          _tmpOptLabel = _cursor.getString(_cursorIndexOfOptLabel);
        }
        final Long _tmpOptValue;
        if (_cursor.isNull(_cursorIndexOfOptValue)) {
          _tmpOptValue = null;
        } else {
          _tmpOptValue = _cursor.getLong(_cursorIndexOfOptValue);
        }
        final String _tmpOptExtra;
        if (_cursor.isNull(_cursorIndexOfOptExtra)) {
          _tmpOptExtra = null;
        } else {
          _tmpOptExtra = _cursor.getString(_cursorIndexOfOptExtra);
        }
        _item = new TrackEvent(_tmpId,_tmpCategory,_tmpAction,_tmpOptLabel,_tmpOptValue,_tmpOptExtra);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TrackEvent first() {
    Strings.StringDecoder.decode(new byte[]{},new byte[]{});
    final String _sql = Strings.StringDecoder.decode(new byte[]{},new byte[]{});
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfOptLabel = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfOptValue = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfOptExtra = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
      final TrackEvent _result;
      // Only the first row is read and any further rows are ignored. An empty result returns null,
      // so callers must handle null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        final String _tmpOptLabel;
        if (_cursor.isNull(_cursorIndexOfOptLabel)) {
          _tmpOptLabel = null;
        } else {
          _tmpOptLabel = _cursor.getString(_cursorIndexOfOptLabel);
        }
        final Long _tmpOptValue;
        if (_cursor.isNull(_cursorIndexOfOptValue)) {
          _tmpOptValue = null;
        } else {
          _tmpOptValue = _cursor.getLong(_cursorIndexOfOptValue);
        }
        final String _tmpOptExtra;
        if (_cursor.isNull(_cursorIndexOfOptExtra)) {
          _tmpOptExtra = null;
        } else {
          _tmpOptExtra = _cursor.getString(_cursorIndexOfOptExtra);
        }
        _result = new TrackEvent(_tmpId,_tmpCategory,_tmpAction,_tmpOptLabel,_tmpOptValue,_tmpOptExtra);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TrackEvent last() {
    Strings.StringDecoder.decode(new byte[]{},new byte[]{});
    final String _sql = Strings.StringDecoder.decode(new byte[]{},new byte[]{});
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfOptLabel = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfOptValue = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
      final int _cursorIndexOfOptExtra = CursorUtil.getColumnIndexOrThrow(_cursor, Strings.StringDecoder.decode(new byte[]{},new byte[]{}));
      final TrackEvent _result;
      // Reads the first row of its own query the same way first does, and returns null when the
      // query yields no rows.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpCategory;
        if (_cursor.isNull(_cursorIndexOfCategory)) {
          _tmpCategory = null;
        } else {
          _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
        }
        final String _tmpAction;
        if (_cursor.isNull(_cursorIndexOfAction)) {
          _tmpAction = null;
        } else {
          _tmpAction = _cursor.getString(_cursorIndexOfAction);
        }
        final String _tmpOptLabel;
        if (_cursor.isNull(_cursorIndexOfOptLabel)) {
          _tmpOptLabel = null;
        } else {
          _tmpOptLabel = _cursor.getString(_cursorIndexOfOptLabel);
        }
        final Long _tmpOptValue;
        if (_cursor.isNull(_cursorIndexOfOptValue)) {
          _tmpOptValue = null;
        } else {
          _tmpOptValue = _cursor.getLong(_cursorIndexOfOptValue);
        }
        final String _tmpOptExtra;
        if (_cursor.isNull(_cursorIndexOfOptExtra)) {
          _tmpOptExtra = null;
        } else {
          _tmpOptExtra = _cursor.getString(_cursorIndexOfOptExtra);
        }
        _result = new TrackEvent(_tmpId,_tmpCategory,_tmpAction,_tmpOptLabel,_tmpOptValue,_tmpOptExtra);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int count() {
    Strings.StringDecoder.decode(new byte[]{},new byte[]{});
    final String _sql = Strings.StringDecoder.decode(new byte[]{},new byte[]{});
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // Reads column 0 of the first row as an int; with no row, the count falls back to 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the shared immutable empty list, so any attempt to add to it throws
   * UnsupportedOperationException.
   */
  public static List<Class<?>> emptyClassList() {
    return Collections.emptyList();
  }
}
