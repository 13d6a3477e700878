/*
 * Shows the first consent dialog. It reads its content text from the arguments and titles itself
 * with a decoded prefix plus the app name. It marks two decoded phrases in the content as links to
 * the user protocol and privacy policy pages. Its yes and no buttons go to the onAgree and
 * onDisagree callbacks that PrivacyDialogHelper sets before showing it.
 */
package com.ixnovik.privacy.ui

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solroto.base.binding.BindingDialogFragment
import com.ixnovik.privacy.PrivacyDialogHelper
import com.ixnovik.privacy.R
import com.ixnovik.privacy.databinding.PrivacyDialogUserProtocolBinding
import Strings.StringDecoder
import app.text2.setClickableText
import app.text2.setDebouncedClick
import app.text2.setTextWithLinks

/**
 * 用户协议与隐私政策摘要弹窗。
 */
class FirstDialogFragment : BindingDialogFragment<PrivacyDialogUserProtocolBinding>() {

    /**
     * Returns true in every state. What that result does to a back press is decided by
     * BindingDialogFragment.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    // 用户点击“同意”时的回调
    var onAgree: (() -> Unit)? = null

    // 用户点击“拒绝”时的回调
    var onDisagree: (() -> Unit)? = null

    // -------------------------------
    // 内容文本中的两段文字高亮并可点击打开对应网页
    // -------------------------------
    fun highlightLinks(context: Context, textView: TextView, content: String) {
        // Both links share one color taken from resources.
        val agreeColor = ContextCompat.getColor(context, R.color.privacy_link_color)
        val spannableText = SpannableString.valueOf(content)

        // Each call marks a decoded phrase on the same spannable, so both links end up in one
        // text. This first one opens the user protocol page through PrivacyDialogHelper.
        spannableText.setClickableText(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            color = agreeColor,
            onClick = { PrivacyDialogHelper.showUserProtocol(context) }
        )

        spannableText.setClickableText(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            color = agreeColor,
            onClick = { PrivacyDialogHelper.showPrivacyPolicy(context) }
        )
        // The spannable reaches the TextView only after both links are applied.
        textView.setTextWithLinks(spannableText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 获取传入的内容文本
        val content = requireArguments().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""

        // 标题：前缀 + App 名称
        val appName = requireContext().getString(R.string.privacy_app_name)
        val title = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$appName"
        binding.tvTitle.text = title

        // 高亮处理内容文本
        highlightLinks(requireContext(), binding.tvContent, content)

        // 点击“同意”逻辑
        binding.yes.setDebouncedClick {
            // The dialog is dismissed before the callback runs, so the second dialog opened
            // through onDisagree does not stack on this one. The state-loss variant avoids the
            // exception that a plain dismiss throws once the state is saved. If no callback was
            // set, the tap only closes the dialog.
            dismissAllowingStateLoss() // 关闭弹窗
            onAgree?.invoke()          // 执行同意后的逻辑
        }

        // 点击“拒绝”逻辑
        binding.no.setDebouncedClick {
            dismissAllowingStateLoss() // 关闭弹窗
            onDisagree?.invoke()       // 执行拒绝后的逻辑
        }
    }
}
