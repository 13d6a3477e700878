/*
 * Builds the about screen, which shows the support email, the app version and a channel line,
 * offers links to the user agreement and privacy policy, and has logout and account-deletion
 * entries. Everything is wired once in onCreate: click handlers open config-provided pages or
 * dialogs and log analytics events, and long presses copy the email or reveal the channel line.
 */
package com.obrato.quiz2.ui.my

import analytics.event.logMessageEvent
import fragment.obtainFragmentManager
import app.util3.AppVersion as PackageInfoUtils
import app.profile.UserRepository
import app.text2.ViewUtils
import app.toolbar.createSimpleToolbar
import app.util.AppLog2
import keyboard.ClipboardHelper
import config.AdConfigProvider
import android.os.Bundle
import android.view.View
import com.obrato.quiz2.databinding.Qz2ActivityAboutBinding
import com.solroto.base.binding.BindingActivity

class Qz2AboutActivity : BindingActivity<Qz2ActivityAboutBinding>() {

    override fun getTopView(): View {
        return createSimpleToolbar(this, "关于我们")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ViewUtils.setClickAction(binding.tvUser) { AdConfigProvider.api.openUserAgreement() }
        ViewUtils.setClickAction(binding.tvPrivacy) { AdConfigProvider.api.openPrivacyPolicy() }
        // The same email value is shown and copied, so a long press always copies exactly the
        // displayed text.
        val email = AdConfigProvider.config.email
        binding.tvEmail.text = email
        binding.tvEmail.setOnLongClickListener {
            ClipboardHelper.copyToClipboard(this, "email", email)
            AppLog2.log("复制成功")
            true
        }
        binding.tvVersion.text = "版本号：${PackageInfoUtils.getVersionName(this)}"
        // Long-pressing the version reveals the channel line
        binding.tvVersion.setOnLongClickListener {
            binding.tvChannel.visibility = View.VISIBLE
            true
        }
        // The channel text is filled in up front, so the long press on the version only has to
        // change visibility.
        binding.tvChannel.text = "渠道号：${AdConfigProvider.api.channel}"

        ViewUtils.setClickAction(binding.tvLoginOut) {
            // The callback closes this screen once the logout dialog reports completion.
            Qz2LogoutDialog.newInstance { finish() }.showFragment(obtainFragmentManager())
            logMessageEvent("set_logout")
        }
        ViewUtils.setClickAction(binding.tvDeleteAccount) {
            Qz2DeleteAccountDialog.newInstance { }.showFragment(obtainFragmentManager())
            logMessageEvent("set_writeoff")
        }
        
        // Both account actions depend on the same check, which runs only once in onCreate, so a
        // change in login state while this screen is open is not reflected.
        binding.tvLoginOut.visibility =
            if (UserRepository.hasNickName()) View.VISIBLE else View.GONE
        binding.tvDeleteAccount.visibility =
            if (UserRepository.hasNickName()) View.VISIBLE else View.GONE
    }
}
