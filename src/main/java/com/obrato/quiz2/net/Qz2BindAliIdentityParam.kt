/*
 * Parameter object pairing an identity string with a name; both fields are required.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep

@Keep
data class Qz2BindAliIdentityParam(val aliIdentity: String, val aliName: String)
