/*
 * Runs the privacy consent flow and opens the policy pages. showFirstDialog builds a
 * FirstDialogFragment whose disagree action opens a second, confirming dialog. Agreeing in either
 * dialog runs the caller's onAgree, while the caller's onDisagree is reached only from the second
 * dialog. The page helpers each pass a decoded title and a URL from string resources to
 * openWebView. Consent is kept in the single MmkvStore.launchFlag, which needsPrivacyPrompt reads
 * and setPrivacyRefused writes.
 */
package com.ixnovik.privacy

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.ixnovik.privacy.ui.FirstDialogFragment
import com.ixnovik.privacy.ui.PrivacySettingsActivity
import com.ixnovik.privacy.ui.PrivacyWebViewActivity
import com.ixnovik.privacy.ui.SecondDialogFragment
import Strings.StringDecoder
import app.storage.MmkvStore

/**
 * 隐私协议相关弹窗与网页的入口
 */
object PrivacyDialogHelper {

    // =========================================
    // 1) 首弹窗
    // =========================================
    /**
     * 展示首屏隐私 / 协议弹窗
     *
     * @param activity 弹窗所属的 Activity
     * @param content 首屏弹窗的内容文本
     * @param exitAppUrl 用户拒绝后二次确认弹窗的内容文本
     * @param onAgree 用户同意时的回调
     * @param onDisagree 用户拒绝时的回调
     */
    fun showFirstDialog(
        activity: FragmentActivity,
        content: String,
        exitAppUrl: String,
        onAgree: () -> Unit,
        onDisagree: () -> Unit
    ) {
        // 1) 创建弹窗 Fragment
        val dialog = FirstDialogFragment().apply {
            // The content goes into the fragment arguments under a decoded key.
            // FirstDialogFragment reads it back with an identical decode call, so the two calls
            // must stay in step.
            arguments = bundleOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to content
            )

            // 2) 用户点击“同意”时的回调
            this.onAgree = { onAgree() }

            // 3) 用户点击“不同意”时：显示二次确认弹窗
            this.onDisagree = {
                showSecondDialog(activity, exitAppUrl, onAgree, onDisagree)
            }
        }

        // 4) 显示首弹窗
        dialog.showFragment(activity.supportFragmentManager)
    }

    // =========================================
    // 2) 第二弹窗：二次确认
    // =========================================
    /**
     * 展示二次确认弹窗
     */
    private fun showSecondDialog(
        activity: FragmentActivity,
        content: String,
        yesCallback: () -> Unit,
        noCallback: () -> Unit
    ) {
        // The exitAppUrl from showFirstDialog arrives here as content and is packed into the
        // arguments the same way as the first dialog's text.
        val dialog = SecondDialogFragment().apply {
            arguments = bundleOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to content)
            this.yesCallback = { yesCallback() }
            // onDisagree is handed over unwrapped, so the caller's disagree callback runs only
            // from this dialog and never directly from the first one.
            this.noCallback = noCallback
        }
        dialog.showFragment(activity.supportFragmentManager)
    }

    // =========================================
    // 3) WebView 工具方法
    // =========================================
    /**
     * 通用打开网页方法
     */
    fun openWebView(context: Context, title: String, url: String) {
        // The title and the URL travel as two extras. Their keys are decoded strings, and these
        // are the keys PrivacyWebViewActivity receives them under.
        val intent = Intent(context, PrivacyWebViewActivity::class.java).apply {
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), title)
            putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), url)
        }
        // No new-task flag is added, so callers should pass an Activity context.
        context.startActivity(intent)
    }

    /**
     * Each show helper pairs a fixed decoded title with a URL from string resources. Changing a
     * page address therefore means editing the resource, not this code.
     */
    fun showUserAgreement(context: Context) {
        openWebView(
            context,
            title = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            url = context.getString(R.string.privacy_user_agreement_url)
        )
    }

    fun showUserProtocol(context: Context){
        openWebView(
            context,
            title = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            url = context.getString(R.string.privacy_user_protocol_url)
        )
    }

    fun showPrivacyPolicy(context: Context) {
        openWebView(
            context,
            title = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            url = context.getString(R.string.privacy_policy_url)
        )
    }

    fun showThirdPartySdks(context: Context) {
        openWebView(
            context,
            title = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            url = context.getString(R.string.privacy_third_party_sdk_url)
        )
    }

    fun showPermissionInfo(context: Context) {
        openWebView(
            context,
            title = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            url = context.getString(R.string.privacy_permission_url)
        )
    }

    // =========================================
    // 4) 辅助功能方法
    // =========================================
    fun needsPrivacyPrompt(): Boolean {
        // Example: after setPrivacyRefused(true) the flag is false, so this returns true and the
        // prompt is due again. After setPrivacyRefused(false) it returns false.
        return (MmkvStore.launchFlag == false)
    }

    /**
     * refused 为 true 表示用户拒绝
     */
    fun setPrivacyRefused(refused: Boolean) {
        // The flag stores the inverse of refused, so a true flag means consent was given.
        MmkvStore.launchFlag = !refused
    }

    fun openPrivacySettings(context: Context){
        context.startActivity(Intent(context, PrivacySettingsActivity::class.java))
    }
}
