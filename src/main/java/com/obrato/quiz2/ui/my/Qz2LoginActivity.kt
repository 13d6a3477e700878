package com.obrato.quiz2.ui.my

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.profile.UserRepository
import app.share.LoginCallback
import com.ixnovik.wechat.WxLoginHelper
import com.obrato.quiz2.databinding.Qz2DialogLoginFailBinding
import config.AdConfigProvider
import kotlinx.coroutines.launch

/**
 * WeChat sign-in. It asks WeChat for an auth code at once (the answer comes back through
 * LoginWXEntryActivity), binds the code to the user, and once the user has a nickname starts the
 * "redirectIntent" extra, if any, and closes with result 999. A failed sign-in shows the login-fail dialog, unless
 * "needShowDialog" is false, in which case the page just closes.
 */
class Qz2LoginActivity : AppCompatActivity(), LoginCallback {

    // Held here: WxLoginHelper keeps the callback only weakly.
    private val loginHelper by lazy { WxLoginHelper(this, AdConfigProvider.api.wxAppId(), this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) loginHelper.register()
    }

    override fun onAuthCode(code: String) {
        lifecycleScope.launch {
            if (code.isNotEmpty()) UserRepository.bindWechat(code)
            if (UserRepository.hasNickName()) {
                intent.getParcelableExtra<Intent>("redirectIntent")?.let { startActivity(it) }
                setResult(999) // signed in, as PKActivity reads request 10000's result
                finish()
            } else if (intent.getBooleanExtra("needShowDialog", true)) {
                showFailDialog()
            } else {
                finish()
            }
        }
    }

    private fun showFailDialog() {
        val binding = Qz2DialogLoginFailBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(binding.root).setCancelable(false).show()
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
            finish()
        }
    }
}
