/*
 * Declares the Room database at schema version 1 with one TrackEvent entity and no exported
 * schema, whose DAO getter TrackEventStubDB_Impl implements.
 */
package cn.solroto.api.db;

import app.track.db.TrackEvent;
import app.track.db.TrackDao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import org.jetbrains.annotations.NotNull;

@Database(entities = {TrackEvent.class}, version = 1, exportSchema = false)
public abstract class TrackEventStubDB extends RoomDatabase {
  @NotNull
  public abstract TrackDao getTrackEventDao();
}
