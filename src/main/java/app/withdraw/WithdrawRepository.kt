/*
 * Fetches withdrawal configuration and dialog tips through token-refreshing API calls and turns
 * them into page data for the coin and red-packet withdrawal screens. Both config loaders apply
 * any returned user info to UserRepository first, and only then read level, balance and
 * verification state from the shared repositories to build the page. A failed or empty response
 * still yields a page with an empty list rather than an error.
 */
package app.withdraw

import android.text.SpannableString
import app.net.request.ApiRequests
import app.profile.UserRepository
import app.quiz.BalanceRepository
import app.withdraw.Qz2WithdrawCoinPageData as WithdrawCoinPageData
import app.text2.setForegroundColor
import com.obrato.quiz2.net.DialogTipsBean
import com.obrato.quiz2.net.Qz2GetWithDrawConfigParam
import com.obrato.quiz2.net.Qz2UnlockParam

/**
 * 提现仓库。
 * 负责请求并映射提现页面所需的业务数据与展示文本。
 */
object WithdrawRepository {

    /**
     * 加载金币提现页所需的数据。
     */
    suspend fun loadWithdrawInfo(): WithdrawCoinPageData {
        val res = ApiRequests.executeWithTokenRefresh {
            ApiRequests.api.getWithDrawConfigV2(Qz2GetWithDrawConfigParam.coin)
        }
        val user = res?.data?.userInfo
        // A null response or a null config list gives an empty list, and null entries are dropped.
        val configs = res?.data?.withDrawConfigs.orEmpty().filterNotNull()

        val mapped = configs.map { WithdrawAmountInfo(it) }

        // The user is applied only when present; otherwise the page uses whatever the repositories
        // already hold.
        user?.let { UserRepository.applyFullUser(it) }

        return WithdrawCoinPageData(
            coin = BalanceRepository.coin,
            coinRMB = BalanceRepository.getCoinText(),
            isAlipayLogin = UserRepository.isAliVerified(),
            list = mapped
        )
    }

    /**
     * 拉取弹窗的提示文案。
     */
    suspend fun loadDialogTips(): List<DialogTipsBean>? {
        val res = ApiRequests.executeWithTokenRefresh {
            ApiRequests.api.fetchGoldDialogTips()
        }
        // Null when the request yields no response or the response has no data.
        return res?.data
    }

    /**
     * 提交解锁请求。
     */
    suspend fun unlock(unlockId: Int): Boolean {
        // As for a withdrawal, only an answer that carries data counts as unlocked.
        return ApiRequests.executeWithTokenRefresh {
            ApiRequests.api.unlockWithdraw(Qz2UnlockParam(unlockId))
        }?.data != null
    }

    /**
     * 加载红包提现页所需的数据与展示文案。
     */
    suspend fun loadWithdrawProgress(): WithdrawHbPageData {
        val res = ApiRequests.executeWithTokenRefresh {
            ApiRequests.api.getWithDrawConfigV2(Qz2GetWithDrawConfigParam.hb)
        }
        val user = res?.data?.userInfo
        val configs = res?.data?.withDrawConfigs?.filterNotNull() ?: emptyList()

        val items = configs.map { WithdrawConfigItem(it) }

        user?.let { UserRepository.applyFullUser(it) }

        val currentLevel = UserRepository.level
        // The active tier is the first item whose isUnlockOne() is true.
        val activeConfig = items.firstOrNull { it.isUnlockOne() }
        val currentAmount = activeConfig?.ratioText.orEmpty()
        // With no active tier, indexOf returns -1, so nextConfig becomes the first item, or null
        // if the list is empty.
        val activeIndex = items.indexOf(activeConfig)
        val nextConfig = if (items.size > activeIndex + 1) items[activeIndex + 1] else null

        val leftText = "当前等级为LV$currentLevel,可使用${currentAmount}提现"
        val leftContent = SpannableString.valueOf(leftText)
            .setForegroundColor("LV$currentLevel", 0xFFFFCC00.toInt())
            .setForegroundColor(currentAmount, 0xFFFFCC00.toInt())

        val leftBottom = if (activeConfig != null) {
            val bottomText = "提现进度已达标，红包可按照${currentAmount}提现"
            SpannableString.valueOf(bottomText)
                .setForegroundColor("已达标", 0xFFFF3B30.toInt())
                .setForegroundColor(currentAmount, 0xFFFF3B30.toInt())
        } else {
            SpannableString.valueOf("提现进度未达标，快去玩游戏吧")
                .setForegroundColor("未达标", 0xFFFF3B30.toInt())
        }

        // For example, level 3 with a next minLevel of 5 gives 60, and level 7 against 5 gives
        // 140, clamped to 100. A minLevel of 0 makes the float division infinite, which also
        // clamps to 100.
        val progressPercent = if (nextConfig != null) {
            ((currentLevel * 100f) / nextConfig.minLevel).toInt().coerceIn(0, 100)
        } else {
            100
        }

        // With no next tier the level is shown over itself, e.g. "8/8".
        val progressText = if (nextConfig != null) {
            "$currentLevel/${nextConfig.minLevel}"
        } else {
            "$currentLevel/$currentLevel"
        }

        return WithdrawHbPageData(
            hb = BalanceRepository.hongBao,
            progress = progressPercent,
            progressStr = progressText,
            msg1 = leftContent,
            msg2 = leftBottom,
            list = items
        )
    }
}
