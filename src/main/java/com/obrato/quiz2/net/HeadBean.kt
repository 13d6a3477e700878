/*
 * Wraps a single non-null url string; @Keep stops the shrinker from removing or renaming it.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class HeadBean(val url: String)
