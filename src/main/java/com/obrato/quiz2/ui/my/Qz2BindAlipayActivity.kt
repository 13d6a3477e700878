/*
 * Lets the user bind or change an Alipay account and real name for payouts. On open it pre-fills
 * stored values and masks them behind a show/hide toggle, then sends a non-empty account and name
 * to Qz2BindAlipayVM. The screen closes when the view model publishes a result on bindResult.
 * Masking only applies after the pre-fill has set isBound, which is why refreshAccountVisibility
 * runs after that step.
 */
package com.obrato.quiz2.ui.my

import app.profile.UserRepository
import app.text2.SpanUtils
import app.text2.ViewUtils
import app.toolbar.createSimpleToolbar
import app.util.AppLog2
import span.SpanColorHelper
import ui.topbar.TopViewInserter
import android.os.Bundle
import android.text.SpannableString
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.obrato.quiz2.databinding.Qz2ActivityBindAlipayBinding
import com.solroto.base.loading.LoadingActivity

class Qz2BindAlipayActivity : LoadingActivity<Qz2BindAlipayVM, Qz2ActivityBindAlipayBinding>() {

    /**
     * Set only when both stored values are present; it is the gate that lets masking and the
     * toggle take effect.
     */
    private var isBound = false
    /**
     * Starts false, so stored account details open masked until the user taps the toggle.
     */
    private var accountVisible = false

    override fun getAction(): TopViewInserter {
        return TopViewInserter.DEFAULT
    }

    override fun getTopView(): View {
        return createSimpleToolbar(this, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvAppName.text = SpanColorHelper.applyColors(
            SpannableString.valueOf("绑定支付宝"),
            "绑定支付宝",
            0xFF347DEE.toInt(),
            0xFF8678D0.toInt()
        )

        // 若用户已绑定支付宝，自动填充信息
        val existingAccount = UserRepository.aliIdentity
        val existingName = UserRepository.aliName
        // Both values must be non-empty; if only one is stored, the fields stay blank, the button
        // keeps its default text and the toggle stays hidden.
        if (existingAccount.isNotEmpty() && existingName.isNotEmpty()) {
            isBound = true
            binding.etAccount.setText(existingAccount)
            binding.etName.setText(existingName)
            binding.tvLogin.text = "修改"
            binding.tvSee.visibility = View.VISIBLE
        }
        // For a bound user this applies the password masking at once, because accountVisible
        // starts false.
        refreshAccountVisibility()

        ViewUtils.setClickAction(binding.tvSee) {
            accountVisible = !accountVisible
            refreshAccountVisibility()
        }

        // Only the bracketed menu path inside the rule text is recoloured; the rest keeps the
        // view's default colour.
        val ruleText = SpanUtils.highlightText(
            SpannableString.valueOf(
                "1.绑定前请确认所填姓名与账户与打款到账的支付宝账户一致，可进入【支付宝app-我的-设置-账号与安全】查看\n" +
                        "2.支付宝账号需已实名\n" +
                        "3.以下情况绑定失败，无法打款成功，包括但不限于支付宝账号状态异常、填写的账户信息有误、账户未实名\n" +
                        "4.绑定成功后无法更换支付宝账户"
            ),
            "【支付宝app-我的-设置-账号与安全】",
            0xFFFF4F4F.toInt()
        )
        binding.tvRule.text = ruleText

        ViewUtils.setClickAction(binding.tvLogin) { submitBinding() }
    }

    override fun initViews() {
        super.initViews()
        // The screen closes whether or not the result is true; on false the only feedback is
        // whatever message the view model logged.
        viewModelInstance.bindResult.observe { ok ->
            if (ok) {
                AppLog2.log("绑定成功")
            }
            finish()
        }
    }

    private fun refreshAccountVisibility() {
        // For unbound users the fields stay as plain editable text and the toggle text is never
        // set.
        if (!isBound) return
        if (accountVisible) {
            binding.tvSee.text = "隐藏账号信息"
            // HideReturnsTransformationMethod shows the characters as typed, while the password
            // method in the else branch replaces them with dots.
            binding.etAccount.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.etName.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            binding.tvSee.text = "查看账号信息"
            binding.etAccount.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.etName.transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }

    private fun submitBinding() {
        // Trimming means input made only of spaces is rejected as empty, and surrounding
        // whitespace is never sent.
        val aliIdentity = binding.etAccount.text.toString().trim()
        if (aliIdentity.isEmpty()) {
            AppLog2.log("账号不能为空")
            return
        }
        val aliName = binding.etName.text.toString().trim()
        if (aliName.isEmpty()) {
            AppLog2.log("姓名不能为空")
            return
        }
        // There is no return value here; the outcome arrives asynchronously through bindResult,
        // observed in initViews.
        viewModel.bindAlipay(aliIdentity, aliName)
    }
}
