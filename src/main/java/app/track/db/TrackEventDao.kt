/*
 * Serializes access to a Room-backed event store. Each suspend method takes one shared mutex and
 * runs a single DAO call inside runCatching. Failures are printed and replaced by a fallback value
 * instead of being thrown. The database is built lazily from AppConfig2.context, so that context
 * must be ready before the first call. Destructive migration drops stored events on a schema
 * change.
 */
package app.track.db

import androidx.room.Room
import analytics.event.AppConfig2
import cn.solroto.api.db.TrackEventStubDB
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import Strings.StringDecoder as StringCodec

/**
 * 埋点事件数据库访问，所有操作通过互斥锁串行执行，异常只打印不抛出
 */
object TrackEventDao {
    private val lazyDatabase by lazy {
        AppConfig2.context.let {
            Room.databaseBuilder(
                it,
                TrackEventStubDB::class.java,
                StringCodec.decode(byteArrayOf(), byteArrayOf()),
            )
                .fallbackToDestructiveMigration()
                .build()
        }
    }
    /**
     * Reading dao directly, outside the mutex, skips the serialization the methods below provide.
     */
    val dao: TrackDao
        get() = getDatabase().getTrackEventDao()

    private val dbMutex = Mutex()
    suspend fun delete(event: TrackEvent) {
        dbMutex.withLock {
            kotlin.runCatching { dao.deleteById(event.id) }.onFailure { it.printStackTrace() }
        }
    }

    suspend fun takeEvents(count: Int): List<TrackEvent> {
        return dbMutex.withLock {
            // On failure this yields an empty list, so callers cannot tell an error from an empty
            // table.
            kotlin.runCatching { dao.take(count) }.onFailure { it.printStackTrace() }
                .getOrDefault(listOf())
        }
    }

    suspend fun insert(event: TrackEvent) {
        dbMutex.withLock {
            kotlin.runCatching { dao.insert(event) }.onFailure { it.printStackTrace() }
        }
    }

    suspend fun count2(): Int {
        return dbMutex.withLock {
            // Returns 0 on failure, the same as an empty table.
            kotlin.runCatching { dao.count() }.onFailure { it.printStackTrace() }
                .getOrDefault(0)
        }
    }

    suspend fun deleteAll(list: List<TrackEvent>): Int {
        return dbMutex.withLock {
            // Returns 0 when the delete throws, otherwise the count from the DAO.
            kotlin.runCatching { dao.deleteAll(list) }.onFailure { it.printStackTrace() }
                .getOrDefault(0)
        }
    }

    fun getDatabase() = lazyDatabase

}
