/*
 * Drives the launch screen: it requires agreement to the privacy terms, then either shows a splash
 * ad or waits, and finally opens the main activity and closes itself. onCreate either shows the
 * agreement dialog or goes straight to startSplashFlow. Accepting the agreement stores the choice,
 * reports a click, and then starts the same flow. startSplashFlow runs in lifecycleScope on the
 * main dispatcher, so its delays are cancelled if the activity is destroyed. A stored flag chooses
 * between the ad path and a plain delay path.
 */
package com.obrato.common_app.ui.flash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import device.DeviceReporter
import ad.bridge.SplashAdLoader
import app.env.PackageChecker
import app.storage2.KvStore
import com.gyf.immersionbar.ImmersionBar
import com.obrato.common_app.AppContainer
import com.obrato.common_app.R
import com.obrato.common_app.databinding.ActivityFlashBinding
import com.solroto.base.binding.BindingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import Strings.StringDecoder

class FlashActivity : BindingActivity<ActivityFlashBinding>() {

    /**
     * Finishing after the start removes the splash from the back stack, so pressing Back from main
     * does not return here.
     */
    private fun navigateToMain() {
        startActivity(Intent(this, AppContainer.instance.mainActivityClass))
        finish()
    }

    override fun applyImmersionBar(config: ImmersionBar?) {
        config?.statusBarDarkFont(true)?.let { bar ->
            val params = bar.barParams
            // A color of zero makes both bars transparent, so the splash draws edge to edge with
            // dark status icons.
            params.statusBarColor = 0
            params.navigationBarColor = 0
            bar.fitsSystemWindows(false)?.init()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (AppContainer.instance.needShowAgreement()) {
            AppContainer.instance
                .showAgreementDialog(this, getString(R.string.privacy_agreement), onAgree = {
                    // 用户同意协议
                    onAgreementAccepted()
                }, onDisagree = {
                    finish()
                })
        } else {
            startSplashFlow()
        }

    }

    private fun onAgreementAccepted() {
        AppContainer.instance.setAgreementAccepted(true) {
            DeviceReporter.reportClick()
            startSplashFlow()
        }
    }

    private fun startSplashFlow() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (PackageChecker.getAppLabel(this@FlashActivity) == StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            ) {
                // When the app label matches the decoded string, the color and ad steps are
                // skipped and main opens after a fixed one second.
                delay(1000L)
                navigateToMain()
                return@launch
            }
            val statusColor: Int? = AppContainer.instance.getStatusBarColor()
            if (AppContainer.hasSecretKey() && statusColor != null) {
                binding.splashContainer.setBackgroundResource(statusColor)
            }
            // 检查本地是否需要显示闪屏
            if (!KvStore.getFlag()) {
                val splashId = AppContainer.getString(R.string.splash_ad_id)
                SplashAdLoader(
                    activity = this@FlashActivity,
                    posId = splashId,
                    container = binding.adContainer,
                    onAdFailed = {},
                    onAdDismissed = { navigateToMain() }
                ).show()
            } else {
                KvStore.saveBoolean(false)
                if (statusColor != null) {
                    // The extra two-second wait applies only when a status bar color resource is
                    // configured.
                    delay(2000L)
                }
                navigateToMain()
            }
        }
    }
}
