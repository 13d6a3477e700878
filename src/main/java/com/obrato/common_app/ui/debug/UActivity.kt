/*
 * Finishes as soon as it is created; if the launching intent's action equals a decoded string, it
 * first asks the system to clear this app's user data.
 */
package com.obrato.common_app.ui.debug

import android.app.Activity
import android.app.ActivityManager
import android.os.Bundle
import Strings.StringDecoder

class UActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (intent.action == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            val am =
                getSystemService(ActivityManager::class.java)
            // This clears only this application's own data, not that of other apps.
            am.clearApplicationUserData()
            finish()
        } else {
            finish()
        }
    }
}
