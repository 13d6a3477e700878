/*
 * Draws a balance label with a "元" suffix, a withdraw button and a hint bubble showing how much
 * more must be earned before withdrawing. Tapping the button opens the main screen's
 * "tab_withdraw" tab and logs "home_withdraw". setDisplayBalance writes the balance text, and
 * displayBalance parses that same text back, so the label is the only place the shown balance is
 * kept. updatePopText decides from the balance and the target whether the bubble is shown and what
 * it says.
 */
package com.obrato.quiz2.ui.widget

import config.AdConfigProvider
import analytics.event.logEvent as trackEvent
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.obrato.quiz2.databinding.Qz2LayoutWithdrawViewBinding
import app.util.BalanceFormatter as NumberFormatter
import app.text2.setDebouncedClick
import java.math.BigDecimal

class Qz2WithdrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = Qz2LayoutWithdrawViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Strips "元" and parses the rest; text that does not parse as a number yields 0.
     */
    val displayBalance: Float get() =
        binding.tvBalance.text.toString().replace("元", "").toFloatOrNull() ?: 0f

    fun updatePopText(BALANCE: Float, yuanAmount : Float) {
        // 余额未达到可提现金额时，提示还差多少
        val isYuanAmount = BALANCE >= yuanAmount
        binding.tvPop.visibility = if (isYuanAmount) View.GONE else View.VISIBLE
        if (isYuanAmount) {
            return
        }
        // The gap is worked out in BigDecimal from each Float's string form, so 5 minus 3.2 gives
        // 1.8 rather than a float residue such as 1.7999997.
        val value1 = NumberFormatter.formatFloatUpToThreeDecimals(BigDecimal(yuanAmount.toString()).subtract(BigDecimal(BALANCE.toString())).toFloat())
        val value2 = NumberFormatter.formatFloatUpToThreeDecimals(yuanAmount)
        val fullText = "再赚${value1}元\n可提现${value2}元"

        // lastIndexOf picks the target even when the gap prints the same: balance 0 and target 1
        // give "再赚1元\n可提现1元", and only the second "1" turns red.
        val lastIndex = fullText.lastIndexOf(value2)
        val redStart = lastIndex
        val redEnd = lastIndex + value2.length

        val spannable = SpannableString(fullText)
        spannable.setSpan(ForegroundColorSpan(0xFFFF0E00.toInt()), redStart, redEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvPop.text = spannable
    }

    val ivHongBao: ImageView get() {
        return binding.ivHongBao
    }

    init {
        // Clipping is turned off on both this view and the inflated root so children can draw past
        // their bounds.
        clipChildren = false
        clipToPadding = false
        binding.root.clipChildren = false
        binding.root.clipToPadding = false
        binding.tvWithdraw.setDebouncedClick {
            com.obrato.common_app.ui.main.MainActivity.send(context, "tab_withdraw", null)
            trackEvent("home_withdraw")
        }

    }
    fun setPopText(msg:CharSequence) {
        // Visibility is left as it is, so a bubble hidden by updatePopText stays hidden.
        binding.tvPop.text = msg
    }
    fun setDisplayBalance(BALANCE:Float) {
        binding.tvBalance.text = "${NumberFormatter.formatFloatThreeDecimals(BALANCE)}元"
    }

    fun getPop(): View {
        return binding.tvPop
    }
}
