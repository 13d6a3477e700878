package app.storage

import android.app.ActivityThread
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import quariLio.PrefsProvider
import prefs.preference

object MmkvStore : PrefsProvider {
    private val mmkvLazy = lazy {
        MMKV.initialize(ActivityThread.currentApplication())
        MMKV.mmkvWithID(i1lI.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))
    }

    val mmkv: MMKV
        get() = mmkvLazy.value

    override val editor: SharedPreferences.Editor get() = mmkv
    override val preferences: SharedPreferences get() = mmkv

    var launchFlag by preference(i1lI.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()), false)
    var agreedFlag by preference(i1lI.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()), false)
}
