/*
 * Supplies choice questions from a local database that is seeded once from a bundled JSON asset.
 * Reads go through runWithDbInit, which seeds the database on demand before running the query. The
 * current question's id is kept in currentId, persisted in the MMKV store this object exposes as
 * its preferences. fetchQuestions separately pulls a list from the network API.
 */
package question

import android.app.Application
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obrato.quiz2.ui.qz.choice.db.QuestionData
import com.tencent.mmkv.MMKV
import config.AdConfigProvider
import app.question.store.QuestionRepository as QuestionDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.util.DebugLogger as AppLogger
import app.net.request.ApiRequests
import quariLio.PrefsProvider
import quariLio.preference

object QuestionRepository : PrefsProvider {
    const val TAG = "question_choice"
    private val appContext: Application by lazy { AdConfigProvider.application }

    /**
     * MMKV.initialize has to run before mmkvWithID, so both sit in the lazy block and the first
     * use of the store does the setup.
     */
    private val cache by lazy {
        MMKV.initialize(getContext())
        MMKV.mmkvWithID("choice_question_cache")
    }

    private val initMutex = Mutex()
    /**
     * Stays -1 until seeding stores the first question's id.
     */
    private var currentId by preference("current_id", -1)

    suspend fun initDB() {
        // Callers seed one at a time; re-checking the count inside the lock lets a caller that
        // waited see the rows already inserted and return, so the asset is not inserted twice.
        initMutex.withLock {
            // 已初始化则跳过
            if (QuestionDb.countQuestions() > 0) {
                AppLogger.logWithTag(TAG, buildString {
                    append("initDB, already init done, dismiss")
                })
                return
            }
            val start = System.currentTimeMillis()
            val questionData = loadQuestionsFromAssets()
            AppLogger.logWithTag(TAG, buildString { append("initDB, read json success, question count:${questionData.size}") })
            QuestionDb.insert(questionData)
            val first = QuestionDb.getFirst()
            // first is null when nothing was inserted, for example when every entry failed
            // isValidChoice, and currentId then keeps its old value.
            if (first != null) {
                currentId = first.id
            }
            val consume = System.currentTimeMillis() - start
            AppLogger.logWithTag(TAG, buildString { append("initDB, insert success, consume:${consume}") })
        }

    }

    /**
     * 数据库为空时先初始化，再执行callback
     */
    suspend fun <T> runWithDbInit(callback: suspend () -> T): T {
        // This count check runs without the lock so the common case skips the mutex; initDB
        // repeats it under the lock.
        val qCount = QuestionDb.countQuestions()
        if (qCount == 0) {
            AppLogger.logWithTag(TAG, buildString { append("db count = 0, init DB") })
            initDB()
        }
        return callback()
    }

    suspend fun fetchQuestions(): List<QuestionData> {
        try {
            val response = ApiRequests.api.listQuestions()
            // A failed request, a failed read of data or a null data field all give an empty list.
            val data = try {
                response.data
            } catch (t: Throwable) {
                t.printStackTrace()
                null
            }
            return data ?: emptyList()
        } catch (t: Throwable) {
            t.printStackTrace()
            return emptyList()
        }
    }

    /**
     * MMKV implements both SharedPreferences and its Editor, so the one cache instance reads and
     * writes for the preference delegates.
     */
    override val visibilityHelper: SharedPreferences get() {
        return cache
    }

    override val application: SharedPreferences.Editor get() {
        return cache
    }

    private fun getContext(): Application {
        return appContext
    }

    private suspend fun loadQuestionsFromAssets(): List<QuestionData> {
        return withContext(Dispatchers.IO) {
            val ap = getContext().assets.open("question_v2.json")
            val content = ap.use { it.readBytes() }.toString(Charsets.UTF_8)
            // A parse failure gives an empty list instead of throwing.
            val list = try {
                Gson().fromJson<List<QuestionData>>(
                    content,
                    object : TypeToken<List<QuestionData>>() {}.type
                )
            } catch (t: Throwable) {
                t.printStackTrace()
                emptyList()
            }
            list.filter { item ->
                item.isValidChoice()
            }
        }
    }

    suspend fun getNextQuestion(): QuestionData? {
        return runWithDbInit {
            val question = QuestionDb.findQuestion(currentId)
            // A currentId with no matching row, such as -1, falls back to the first question,
            // whose id is then saved.
            val question2 = question ?: QuestionDb.getFirst()
            if (question2 != null) {
                currentId = question2.id
            }
            question2
        }
    }

    suspend fun getFirstQuestion(): QuestionData? {
        return runWithDbInit {
            // Unlike getNextQuestion, this never updates currentId.
            QuestionDb.fetchQuestion(currentId)
        }
    }
}
