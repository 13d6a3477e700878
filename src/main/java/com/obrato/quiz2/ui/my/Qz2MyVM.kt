/*
 * Builds the data for the "my" page by fetching the full user and combining its level counts with
 * profile fields from UserRepository and balances from BalanceRepository.
 */
package com.obrato.quiz2.ui.my

import app.async.callback.ErrorInfo
import app.profile.Qz2MyPageData as MyPageData
import app.profile.UserRepository
import app.quiz.BalanceRepository
import app.text2.NullDefaults
import com.solroto.base.stateful.StatefulViewModel

class Qz2MyVM : StatefulViewModel<MyPageData>() {
    override suspend fun loadData(errorInfo: ErrorInfo): MyPageData {
        // full is nullable, so every value read from it goes through NullDefaults.intOrZero.
        val full = UserRepository.fetchFullUser()
        val level = NullDefaults.intOrZero(full?.levelCorrect)
        val nextLevel = NullDefaults.intOrZero(full?.nextCorrect)
        val need = (nextLevel - level).toInt()
        // Uses the same clamped percentage as the level dialog: 45 correct of 60 gives 4500/60 =
        // 75, and a target of 0 gives 0.
        val progress = if (nextLevel > 0) ((level * 100f) / nextLevel).toInt().coerceIn(0, 100) else 0
        // level comes from UserRepository, while nextLevel comes from the fetched user.
        return MyPageData(
            isWeChatLogin = UserRepository.hasNickName(),
            nickName = UserRepository.nickName,
            avatar = UserRepository.avatar,
            userId = UserRepository.userId,
            level = UserRepository.level,
            nextLevel = NullDefaults.intOrZero(full?.nextLevel),
            hongBao = BalanceRepository.hongBao,
            coin = BalanceRepository.coin,
            requireQuestionCount = need,
            progress = progress
        )
    }
}
