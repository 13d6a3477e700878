/*
 * Singleton holding the signed-in user's state: the delegated fields are stored under fixed keys
 * in one MMKV store, while the plain vars live only in memory. Registration goes through sync,
 * which serialises callers on a mutex and retries fetchUser, which saves the token and sets the
 * Bearer Authorization value. fetchFullUser, reFetchFullUser and bindWechat all pass a full user
 * bean to applyFullUser, which overwrites profile fields and pushes balances into CoinCache and
 * BalanceRepository.
 */
package app.profile

import analytics.event.AppConfig2
import config.AdConfigProvider
import app.net.request.ApiRequests
import quariLio.PrefsProvider
import quariLio.preference
import app.quiz.BalanceRepository
import app.quiz.CoinCache
import app.text2.orZero
import com.obrato.quiz2.net.Qz2ApiRes
import com.obrato.quiz2.net.Qz2BindWechatParam
import com.obrato.quiz2.net.Qz2FullUserBean
import com.obrato.quiz2.net.Qz2UserBean
import com.tencent.mmkv.MMKV
import android.content.SharedPreferences
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object UserRepository : PrefsProvider {

    /**
     * MMKV.initialize has to run before mmkvWithID, and lazy defers both to the first use of
     * cache, so AdConfigProvider.application must be ready by then.
     */
    private val mmkvLazy: Lazy<MMKV> = lazy {
        MMKV.initialize(AdConfigProvider.application)
        MMKV.mmkvWithID("qz2_user")
    }
    val cache: MMKV by mmkvLazy

    /**
     * MMKV implements both SharedPreferences.Editor and SharedPreferences, so one instance serves
     * as both writer and reader.
     */
    override val application: SharedPreferences.Editor get() = cache

    override val visibilityHelper: SharedPreferences get() = cache

    // ── 持久化字段 ────────────────────────────────────────────────────────────

    var hashId by preference("hash_id", "")
    var isNew by preference("is_new", 0)
    var userId by preference("user_id", "")
    var avatar by preference("user_avatar", "")
    var nickName by preference("nick_name", "")
    var level by preference("user_level", 0)
    var accessToken by preference("access_token", "")
    var totalAttempts by preference("total_attempts", 0)
    var totalCorrect by preference("total_correct", 0)
    var voiceOn by preference("voice_on", true)
    var commentOn by preference("comment_on", true)
    var aliIdentity by preference("ali_identity", "")
    var aliName by preference("ali_name", "")

    // ── 仅内存（不持久化） ──────────────────────────────────────────────────

    var levelCorrect = 0
    var nextCorrect  = 0
    var totalSign    = 0
    var staminaCount = 0

    var withdrawAmount = 0.0
    // ── 业务逻辑 ──────────────────────────────────────────────────────────────

    suspend fun aLogOut(): Boolean {
        try {
            val res = ApiRequests.api.logOut()
            return res.data ?: false
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return false
    }

    suspend fun fetchUser(): Qz2UserBean? {
        // Without a register id no request is made and null is returned, which sync counts as a
        // failed attempt.
        if (AppConfig2.instance.getRegisterId().isEmpty()) return null

        var res: Qz2ApiRes<Qz2UserBean>? = null
        try {
            res = ApiRequests.api.register()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // Stored fields change only when data is present; a failed call keeps the previous token
        // and ids.
        res?.data?.let {
            accessToken = it.accessToken.orEmpty()
            hashId      = it.hashId.orEmpty()
            isNew       = it.isNew ?: 0
            userId      = it.userId.orEmpty()
        }

        // Runs even after a failure, so the header then carries whatever token is already stored.
        AppConfig2.instance.putCacheValue("Authorization", "Bearer $accessToken")
        return res?.data
    }

    private val loginMutex = Mutex()
    suspend fun sync(force: Boolean = false):Boolean {
        return  loginMutex.withLock {
            // A caller that waited on the lock sees the token saved by the one before it and
            // returns true without registering, unless force is set.
            val needRegister = force || !hasAccessToken()
            if (needRegister) {
                // 最多尝试 3 次，每次失败后等待时间递增
                repeat(3) { attempt ->
                    if (fetchUser() != null) {
                        return@withLock true
                    }
                    // Waits grow with the attempt index: 0 → 2000 ms, 1 → 4000 ms, 2 → 6000 ms.
                    // The last wait also follows the final failure, so a full failure takes about
                    // 12 s before returning false.
                    delay(attempt.plus(1).times(2000L))
                }
                 false
            }else {
                true
            }
        }

    }


    suspend fun fetchFullUser(): Qz2FullUserBean? {
        val res = ApiRequests.executeWithTokenRefresh {
            ApiRequests.api.getUserInfo()
        }
        val bean = res?.data
        // Null res or null data leaves all state untouched.
        if (bean != null) applyFullUser(bean)
        return bean
    }

    suspend fun reFetchFullUser(): Boolean {
        var res: Qz2FullUserBean? = null
        try {
            // The data of this call is treated as a full user bean, and errors are swallowed so
            // the result only reports whether it was applied.
            res = ApiRequests.api.signOut().data
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (res != null) applyFullUser(res)
        return res!= null
    }

    suspend fun bindWechat(code:String): Qz2ApiRes<Any> {
         try {
             val res = ApiRequests.api
                 .bindWechat(Qz2BindWechatParam(code))
             res.data?.let {
                 applyFullUser(it)
             }
             return res as Qz2ApiRes<Any>
         } catch (e: Throwable) {
             e.printStackTrace()
         }
         // On an exception callers get a locally built response with -2 in place of a server
         // reply.
         return Qz2ApiRes(null,-2,null)

    }

    fun hasAccessToken() = accessToken.isNotEmpty()
    fun hasNickName()    = nickName.isNotEmpty()
    /**
     * Both values must contain non-whitespace text; a blank one counts as unverified.
     */
    fun isAliVerified()  =  aliName.isNotBlank()  && aliIdentity.isNotBlank()

    /**
     * Missing fields overwrite old values with empty or zero defaults rather than keeping them;
     * the token and hashId are not touched.
     */
    fun applyFullUser(u: Qz2FullUserBean) {
        nickName       = u.nickName.orEmpty()
        avatar         = u.headImg.orEmpty()
        userId         = u.userId.orEmpty()
        level          = u.level            ?: 0
        totalAttempts  = u.totalAttempts    ?: 0
        totalCorrect   = u.totalCorrect     ?: 0
        aliIdentity   = u.aliIdentity.orEmpty()
        aliName       = u.aliName.orEmpty()
        levelCorrect   = u.levelCorrect     ?: 0
        nextCorrect    = u.nextCorrect      ?: 0
        withdrawAmount = u.withdrawAmount   ?: 0.0
        totalSign      = u.totalSign.orZero()
        staminaCount   = u.attributes?.attributes?.stamina_count.orZero()

        // A null amount resets the cached balance to 0f.
        CoinCache.updateBalance(u.availableAmount?.toFloat() ?: 0f)

        //最新的 红包数量
        BalanceRepository.hongBao = u.availableRed.orEmpty()

        BalanceRepository.coin = u.availableGold.orZero()

        BalanceRepository.levelAmount = u.levelAmount.orEmpty()

        BalanceRepository.bonus100YuanAccount = u.bonus100YuanAccoun.orEmpty()
        // A null flag is stored as false.
        BalanceRepository.bonus100 = u.bonus100 ?: false
        //抽奖剩余奖励机会： 0 无机会 >0 有机会
        BalanceRepository.raffleSurplus = u.raffleSurplus.orZero()

    }
}
