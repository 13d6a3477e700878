/*
 * Carries a dialog tip's id, message text and head image, each of which may be null.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class DialogTipsBean(val id: String?, val msg: String?, val headImg: String?)
