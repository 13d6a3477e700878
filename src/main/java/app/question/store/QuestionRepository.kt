/*
 * Wraps a Room question database in a singleton where every public suspend function switches to
 * the IO dispatcher, takes one shared mutex and then calls a single DAO method. The database and
 * DAO are built lazily on first use, so the application from AdConfigProvider must be available by
 * then. Failures are printed and swallowed: lookups return null, the count returns 0, and clear
 * and insert simply return.
 */
package app.question.store

import androidx.room.Room
import com.obrato.quiz2.ui.qz.choice.db.QuestionDB
import com.obrato.quiz2.ui.qz.choice.db.QuestionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import config.AdConfigProvider

object QuestionRepository {

    // 所有数据库访问都在同一把锁下串行执行
    private val mutex = Mutex()

    /**
     * With destructive migration, a schema version change drops the stored rows instead of failing
     * to open.
     */
    private val databaseLazy = lazy {
        Room.databaseBuilder(
            AdConfigProvider.application,
            QuestionDB::class.java,
            "question_local"
        )
            .fallbackToDestructiveMigration()
            .build()
    }
    /**
     * Reading the delegated database property here ties the DAO to the same lazily built database
     * instance.
     */
    private val daoLazy = lazy { database.questionDao() }

    private val database by databaseLazy
    private val dao by daoLazy

    suspend fun fetchQuestion(number: Int): QuestionData? = runCatching {
        withContext(Dispatchers.IO) {
            mutex.withLock {
                dao.fetchQuestion(number)
            }
        }
    }.onFailure {
        it.printStackTrace()
    }.getOrNull()

    suspend fun clearQuestions() {
        runCatching {
            withContext(Dispatchers.IO) {
                mutex.withLock {
                    dao.clearAll()
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Errors are only logged, so callers cannot tell whether the list was stored.
     */
    suspend fun insert(questions: List<QuestionData>) {
        runCatching {
            withContext(Dispatchers.IO) {
                mutex.withLock {
                    dao.insert(questions)
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    suspend fun findQuestion(number: Int): QuestionData? = runCatching {
        withContext(Dispatchers.IO) {
            mutex.withLock {
                dao.findQuestion(number)
            }
        }
    }.onFailure {
        it.printStackTrace()
    }.getOrNull()

    suspend fun getFirst(): QuestionData? = runCatching {
        withContext(Dispatchers.IO) {
            mutex.withLock {
                dao.first()
            }
        }
    }.onFailure {
        it.printStackTrace()
    }.getOrNull()

    /**
     * A failed count reads as 0, the same as an empty table.
     */
    suspend fun countQuestions(): Int = runCatching {
        withContext(Dispatchers.IO) {
            mutex.withLock {
                dao.count()
            }

        }
    }.onFailure {
        it.printStackTrace()
    }.getOrDefault(0)
}
