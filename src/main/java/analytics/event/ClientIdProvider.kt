package analytics.event

import android.app.ActivityThread
import android.content.Context
import openid.CdidStore

// The install's client id: a random id made once and kept (openid.CdidStore).
object ClientIdProvider {
    fun getClientId(): String = CdidStore.cdidTask.get(
        ActivityThread.currentApplication().getSharedPreferences("openid", Context.MODE_PRIVATE)
    )
}
