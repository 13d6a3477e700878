package app.track.db;

import java.util.List;

// The Room DAO of the event table: what TrackDaoImpl (the hand-written generated code) implements.
public interface TrackDao {
  void insert(TrackEvent event);

  void insert(List<TrackEvent> events);

  int deleteAll(List<TrackEvent> events);

  void deleteById(long id);

  List<TrackEvent> getAll();

  List<TrackEvent> take(int limit);

  TrackEvent first();

  TrackEvent last();

  int count();
}
