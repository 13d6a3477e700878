/*
 * Replaces a message TextView's text when the animation it listens to starts, setting a two-line
 * hint and recoloring one phrase in it; the other callbacks do nothing.
 */
package com.obrato.quiz2.ui.withdraw2

import android.animation.Animator
import android.text.SpannableString
import android.widget.TextView
import app.text2.SpanUtils

class MessageAnimatorListener(private val tvMsg: TextView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        val text1 = "你可以在提现页面的提现记录中"
        val text2 = "查看哦～"

        // The newline breaks the hint into two lines at a fixed point instead of leaving it to
        // TextView wrapping.
        val text = text1 + "\n" + text2

        val spannableString = SpannableString.valueOf(text)

        tvMsg.text = SpanUtils.highlightText(spannableString, "提现记录", 0xffff4806.toInt())

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
