/*
 * Derives display values for one withdraw task from its config bean. The enable code picks the
 * reward base and decides whether progress shows as finished text. Progress text, label and
 * percent each compare completionValue with limitValue.
 */
package app.withdraw3

import android.text.SpannableString
import app.text2.NullDefaults
import app.text2.SpanUtils
import com.obrato.quiz2.net.Qz2WithdrawConfig

class WithdrawItemInfo(
    val bean: Qz2WithdrawConfig
) {
    
    val configId: Int get() = bean.configId ?: 0
    
    fun getRewardAmount(): Double {
        // Code 1 returns 0 whatever the amount. For example, code 2 with amount 5.5 gives 105.5,
        // and any other code, null included, adds 200.
        val base = when (bean.enable) {
            1 -> return 0.0
            2 -> 100.0
            else -> 200.0
        }
        return base + (bean.amount ?: 0.0)
    }
    
    val progressText: CharSequence get() {
        val baseText: CharSequence = if (bean.enable == 3) {
            "已完成"
        } else {
            SpannableString.valueOf(bean.msg ?: "")
        }
        
        val limitValue = NullDefaults.orZero(bean.limitValue)
        val currentValue = NullDefaults.orZero(bean.completionValue)
        // Limit 10 and completion 3 give "7". A completion above the limit gives a negative count.
        val leftCount = (limitValue - currentValue).toString()
        
        // This is a substring match, so "7" also matches inside "17".
        if (baseText.contains(leftCount)) {
            // Highlights the remaining count in the text itself when it is already spannable
            val resultSpan = SpannableString.valueOf(baseText)
            SpanUtils.highlight(resultSpan, leftCount, -45236)
            return resultSpan
        }
        
        return baseText
    }
    
    val progressLabel: String get() {
        // Empty when finished or when either value is null, else for example "3/10".
        return if (bean.enable == 3) {
            ""
        } else if (bean.completionValue != null && bean.limitValue != null) {
            "${bean.completionValue}/${bean.limitValue}"
        } else {
            ""
        }
    }
    
    val progressPercent: Int get() {
        val completed = bean.completionValue ?: 0
        val total = bean.limitValue ?: 0
        // Integer division truncates, so 2 of 3 gives 66. A missing or zero limit reports 100.
        return if (total > 0) (completed * 100 / total) else 100
    }
    
    val isCompleted: Boolean get() = bean.enable == 3
    
    val isPending: Boolean get() = bean.enable == 2
    
    val isInProgress: Boolean get() = bean.enable == 1
    
    fun getAmountPlaceholder(): String = "???元"
    
    fun getFallbackText(): String = "???"
}
