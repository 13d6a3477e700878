package com.obrato.quiz2.ui.notify

import android.app.Activity
import android.os.Bundle
import app.notify.NotificationHelper
import com.obrato.quiz2.databinding.Qz2ActivityNotifyBinding

// The balance notification's tap target: it hands on to the app's launcher activity and closes.
class Qz2NotifyActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Qz2ActivityNotifyBinding.inflate(layoutInflater).root)
        NotificationHelper.getLaunchIntent(this)?.let { startActivity(it) }
        finish()
    }
}
