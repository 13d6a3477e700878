/*
 * Shows the settings screen: the current user's profile, and rows for feedback, agreements, the
 * contact email, version and channel, a voice switch, an update check, an ad, logout and account
 * deletion. onCreate wires every listener once. refreshUserInfo fills the profile views from
 * UserRepository on each onResume and after logout. Whether the user has a nickname decides
 * between the login prompt and the logout and delete rows.
 */
package com.obrato.quiz2.ui.my

import analytics.event.logEvent
import analytics.event.logEvent as logPageEvent
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import app.util3.AppVersion as PackageInfoUtils
import com.obrato.extension.loadImage
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2ActSettingsBinding
import com.solroto.base.binding.BindingActivity
import fragment.obtainFragmentManager
import keyboard.ClipboardHelper
import kotlinx.coroutines.launch
import app.profile.UserRepository
import config.AdConfigProvider
import app.toolbar.createSimpleToolbar
import app.util.AdManager
import app.util.AppLog2
import app.screen.ScreenUtils
import app.text2.applyRoundedOutline
import app.text2.setDebouncedClick as setDebouncedClickListener
import app.text2.setDebouncedClickListeners

class Qz2SettingsActivity : BindingActivity<Qz2ActSettingsBinding>() {
    override fun getTopView(): View = createSimpleToolbar(activity = this, title = "设置", showDivider = true)

    /**
     * Reads UserRepository fresh on each call so the views match its current state. Without a
     * nickname the name shows "登录/注册", and the logout and delete-account rows are hidden.
     */
    fun refreshUserInfo() {
        binding.tvId.text = UserRepository.userId
        binding.ivAvatar.applyRoundedOutline(ScreenUtils.dpToPx(18))
        binding.ivAvatar.loadImage(
            UserRepository.avatar,
            placeholder = R.mipmap.ic_default_avatar,
            error = R.mipmap.ic_default_avatar,
        )
        binding.tvName.text = if (UserRepository.hasNickName()) UserRepository.nickName else "登录/注册"
        // A level of 3, for example, is shown as "3级".
        binding.tvLevel.text = UserRepository.level.toString() + "级"
        binding.tvLoginOut.visibility = if (UserRepository.hasNickName()) View.VISIBLE else View.GONE
        binding.tvDeleteAccount.visibility = if (UserRepository.hasNickName()) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvFeedback.setDebouncedClickListener { AdConfigProvider.api.showPrompt(this, "", getString(R.string.feedback_url)) }
        binding.tvUser.setDebouncedClickListener { AdConfigProvider.api.openUserAgreement() }
        binding.tvPrivacy.setDebouncedClickListener { AdConfigProvider.api.openPrivacyPolicy() }
        val email: String = AdConfigProvider.config.email
        binding.tvEmail.text = email
        // Returning true consumes the long press, so no ordinary click follows the copy.
        binding.tvEmail.setOnLongClickListener {
            ClipboardHelper.copyToClipboard(this@Qz2SettingsActivity, "email", email)
            AppLog2.log("复制成功")
            true
        }
        binding.tvVersion.text = "版本号：" + PackageInfoUtils.getVersionName(this)
        // 长按版本号显示渠道号
        binding.tvVersion.setOnLongClickListener {
            // The channel row is revealed only by this long press, and nothing in this screen
            // hides it again.
            binding.tvChannel.visibility = View.VISIBLE
            true
        }
        binding.tvChannel.text = "渠道号：" + AdConfigProvider.api.channel
        // The initial state is set before the listener is attached, so this assignment does not
        // write back to UserRepository.
        binding.switchVoice.isChecked = UserRepository.voiceOn
        binding.switchVoice.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            UserRepository.voiceOn = isChecked
        }
        binding.tvCheckUpdate.setDebouncedClickListener {
            logEvent("check_upgrade")
            // Launched in lifecycleScope, so the coroutine is cancelled when the activity is
            // destroyed. Only the no-update result is logged here.
            lifecycleScope.launch {
                AdConfigProvider.api.checkUpgrade(
                    this@Qz2SettingsActivity,
                ) { hasNew ->
                    if (!hasNew) {
                        AppLog2.log("暂无最新版本")
                    }
                }
            }
        }

        val adPositionId = AdConfigProvider.api.nativeAdId
        AdManager.showAd(adPositionId, binding.adContainer)

        // 退出登录
        binding.tvLoginOut.setDebouncedClickListener {
            // The callback refreshes the profile right away, so the logout and delete rows
            // disappear without waiting for the next onResume.
            Qz2LogoutDialog.newInstance { refreshUserInfo() }
                .showFragment(obtainFragmentManager())
            logEvent("set_logout")
        }
        // 注销账户
        binding.tvDeleteAccount.setDebouncedClickListener {
            // The empty callback means the screen is not refreshed here. It updates only on the
            // next onResume.
            Qz2DeleteAccountDialog.newInstance { }
                .showFragment(obtainFragmentManager())
            logEvent("set_writeoff")
        }
        // Opens the login screen only when there is no nickname. For a user who has one, taps on
        // these rows do nothing.
        listOf(binding.groupAvatar, binding.groupName).setDebouncedClickListeners {
            if (!UserRepository.hasNickName()) {
                startActivity(Intent(this, Qz2LoginActivity::class.java))
            }
        }

        // 应用市场渠道隐藏用户信息
        if (AdConfigProvider.api.channel.contains("market")) {
            // Applies to any channel containing "market". The logout and delete-account rows are
            // not among the hidden views.
            binding.groupUserID.visibility = View.GONE
            binding.groupAvatar.visibility = View.GONE
            binding.groupName.visibility = View.GONE
            binding.groupLevel.visibility = View.GONE
        }

        // Logged once per activity creation, not on each resume.
        logPageEvent("set_page")
    }

    override fun onResume() {
        // Refreshing here picks up profile changes made while another screen, such as the login
        // screen, was on top.
        super.onResume()
        // 获取用户信息
        refreshUserInfo()
    }
}
