/*
 * Controls an entrance view for the hundred-yuan reward. The view stays hidden until a user fetch
 * completes, and after that its visibility follows BalanceRepository.bonus100. A click logs an
 * event and opens one of two activities, chosen by a persisted flag. The flags live in the
 * companion and are backed by one MMKV store shared by every instance, so updateEntranceState and
 * the click handler read the same values.
 */
package com.obrato.quiz2.ui.hundred

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import analytics.event.logEvent
import app.datetime.formatDate
import app.profile.UserRepository
import app.quiz.BalanceRepository
import app.text2.setDebouncedClick
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import config.AdConfigProvider
import quariLio.PrefsProvider
import quariLio.preference

class HundredEntranceHelper(
    private val context: Context,
    private val fm: FragmentManager,
    private val lifecycleOwner: LifecycleOwner,
    private val entranceView: View
) {

    /**
     * Unlike observeSpeedDisplayed, this suspends the caller and may also show the welcome dialog.
     * This helper only reads isWelcomeDisplayed and never sets it.
     */
    suspend fun updateEntranceState() {
        withContext(Dispatchers.Main) {
            val is100YuanDisplayed = fetchSpeedDisplayed()

            entranceView.visibility = if (is100YuanDisplayed) View.VISIBLE else View.GONE
            if (is100YuanDisplayed && !isWelcomeDisplayed) {
                Qz2HundredRewardWelcomeDialog.show(fm)
            }
        }
    }

    fun observeSpeedDisplayed() {
        lifecycleOwner.lifecycleScope.launch {
            val speedDisplayed = fetchSpeedDisplayed()
            entranceView.visibility = if (speedDisplayed) View.VISIBLE else View.GONE
        }
    }

    /**
     * Reads bonus100 only after fetchFullUser has returned. If the fetch throws, the exception
     * propagates and visibility is not updated.
     */
    private suspend fun fetchSpeedDisplayed(): Boolean {
        UserRepository.fetchFullUser()
        return BalanceRepository.bonus100
    }

    init {
        entranceView.setDebouncedClick {
            logEvent("hundredyuan_enter")
            if (isStartPageDisplayed) {
                context.startActivity(Intent(context, Qz2HundredRewardMainActivity::class.java))
            } else {
                context.startActivity(Intent(context, Qz2HundredRewardStartedActivity::class.java))
            }
        }
        // The view is hidden from construction until one of the fetch paths sets its visibility.
        entranceView.visibility = View.GONE
    }

    companion object : PrefsProvider {
        /**
         * MMKV is initialized with the application on the first access to cache, just before the
         * store is opened.
         */
        private val mmkvLazy = lazy {
            MMKV.initialize(AdConfigProvider.application)
            MMKV.mmkvWithID("qz2_hundred_reward")
        }

        private val welcomeDisplayed = preference("is_welcome_displayed", false)
        private val startPageDisplayed = preference("is_start_page_displayed", false)

        var isWelcomeDisplayed by welcomeDisplayed
        var isStartPageDisplayed by startPageDisplayed

        /**
         * Speed dialog's daily display state, key format: speed_displayed_at_[yyyyMMdd], read with
         * the day's key at each access so it rolls over at midnight.
         */
        var speedDialogDisplayed: Boolean
            get() = cache.getBoolean("speed_$todayKey", false)
            set(value) = cache.edit().putBoolean("speed_$todayKey", value).apply()

        /**
         * Recomputed from the current time on each read, so after midnight speedDialogDisplayed
         * uses a new key and starts as false.
         */
        private val todayKey: String
            get() {
                return "displayed_at_${formatDate(System.currentTimeMillis(), "yyyyMMdd")}"
            }

        val cache by mmkvLazy

        override val application: SharedPreferences.Editor
            get() = cache

        override val visibilityHelper: SharedPreferences
            get() = cache
    }
}
