/*
 * MyApp plugs this app's choices into the AppContainer base class: the tab list, start-up work,
 * the launch view, the privacy dialog and the identifiers it reports. AdConfigProvider is shared
 * across several of these overrides: it is initialised in initSuspend, attached in initStatistics,
 * and then used again for the launch view and the policy URL. getPlatformId reads back the tab
 * list built by getTabs.
 */
package com.example.obrato

import adconfig.AdInitCallback
import app.ads.ConfigFetcher
import app.ads.EventTracker
import config.AdConfigProvider
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.obrato.common_app.AppContainer
import com.obrato.quiz2.ui.pk.Qz3HomeFragment
import com.obrato.quiz2.ui.qz.Qz2QuestionFragment
import com.obrato.quiz2.ui.review.Qz2ReviewFragment
import com.obrato.quiz2.ui.video.Qz2VideoFragment
import com.obrato.quiz2.ui.debug.Qz2DebugFragment
import com.obrato.upgrade.UpgradeHelper
import com.ixnovik.privacy.PrivacyDialogHelper
import app.holder.AppHolder
import app.tabs.TabItem

class MyApp : AppContainer() {




    override fun getTabs(): List<TabItem> {

        // The first entry uses questionTabId, which getPlatformId looks for. The last four entries
        // give no iconRes, so TabItem's default is used for them.
        return listOf(
            TabItem(
                id = questionTabId,
                title = "",
                iconRes = android.R.drawable.ic_menu_compass,
                fragment = Qz3HomeFragment::class.java
            ),
            TabItem(id = "qz2_question", title = "答题", iconRes = android.R.drawable.ic_menu_help, fragment = Qz2QuestionFragment::class.java),
            TabItem(id = "qz2_review", title = "复习", iconRes = android.R.drawable.ic_menu_agenda, fragment = Qz2ReviewFragment::class.java),
            TabItem(id = "qz2_level", title = "等级", iconRes = android.R.drawable.ic_menu_sort_by_size, fragment = com.obrato.quiz2.ui.level.Qz2LevelRewardFragment::class.java),
            TabItem(id = "qz2_video", title = "视频", iconRes = android.R.drawable.ic_media_play, fragment = Qz2VideoFragment::class.java),
            TabItem(id = "qz2_debug", title = "调试", iconRes = android.R.drawable.ic_menu_manage, fragment = Qz2DebugFragment::class.java),
            TabItem(id = "tab_withdraw", title = "提现", fragment = com.obrato.quiz2.ui.withdraw.Qz2WithdrawFragment::class.java),
            TabItem(id = "tab_sign", title = "签到", fragment = com.obrato.quiz2.ui.sign.Qz2SignFragment::class.java),
            TabItem(id = "tab_task", title = "任务", fragment = com.obrato.quiz2.ui.task.Qz2TaskFragment::class.java),
            TabItem(id = "tab_my", title = "我的", fragment = com.obrato.quiz2.ui.my.Qz2MyFragment::class.java)
        )

    }

    override suspend fun initSuspend() {
        AdConfigProvider.init()
        // Passes ConfigFetcher and this app's isMainProcess flag to the upgrade helper.
        UpgradeHelper.init(this, ConfigFetcher, this.isMainProcess)
    }

    override fun initStatistics() {
        // Base statistics set-up runs first, then EventTracker is registered through AppHolder and
        // the ad config provider is attached with a new callback.
        super.initStatistics()
        AppHolder.init(EventTracker, this@MyApp)
        AdConfigProvider.attach(this, AdInitCallback())
    }

    override fun getPlatformId(): String {
        // getTabs builds a new list on every call. Because that list always holds questionTabId,
        // this returns "tab_question" and reaches the base-class value only if that tab is
        // removed.
        val ids = getTabs().map { it.id }
        if (!ids.contains(questionTabId)) {
            return super.getPlatformId()
        }
        return questionTabId
    }

    override fun getLaunchView(): View? {
        // The nullable view comes straight from AdConfigProvider.
        return AdConfigProvider.createLaunchView(this)

    }

    override fun showAgreementDialog(
        activity: FragmentActivity,
        firstContent: String,
        onAgree: () -> Unit,
        onDisagree: () -> Unit
    ) {
        // Shows the caller's content with a fixed notice saying the service cannot be provided
        // unless the privacy policy and service terms are accepted.
        PrivacyDialogHelper.showFirstDialog(
            activity,
            firstContent,
            "您的信任对我们非常重要，若您不同意隐私政策与服务协议条款我们将无法为您提供服务",
            onAgree,
            onDisagree
        )
    }

    override fun needsPrivacyPrompt(): Boolean {
        return  PrivacyDialogHelper.needsPrivacyPrompt()
    }

    /**
     * These three getters return the private constants declared at the end of the class.
     */
    override fun getAppName(): String {
        return channelName
    }

    override fun getPolicyUrl(): String {
        return AdConfigProvider.policyUrl
    }

    override fun getChannelId(): String {
        return appCode
    }

    override fun getVersionName(): String {
        return extraInfo
    }
    companion object{
        const val questionTabId = "tab_question"
    }

    private val appCode = "50007"
    private val channelName = ""
    private val extraInfo = ""

}
