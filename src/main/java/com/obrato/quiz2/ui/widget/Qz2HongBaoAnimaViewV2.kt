package com.obrato.quiz2.ui.widget

import android.content.Context
import android.util.AttributeSet

/** The video page's red-packet fly-in: red packets fly from one view to another, as on the home page. */
class Qz2HongBaoAnimaViewV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : Qz3HomeAnimaView(context, attrs)
