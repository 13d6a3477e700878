/*
 * Exposes a single MMKV instance as both SharedPreferences and its Editor for PrefsProvider, and
 * stores two boolean flags through it.
 */
package app.storage

import android.app.ActivityThread
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import quariLio.PrefsProvider
import quariLio.preference
import Strings.StringDecoder

object MmkvStore : PrefsProvider {
    /**
     * First access initializes MMKV with the current application before opening the store; later
     * reads reuse it.
     */
    private val mmkvLazy = lazy {
        MMKV.initialize(ActivityThread.currentApplication())
        MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    val mmkv: MMKV
        get() = mmkvLazy.value

    override val application: SharedPreferences.Editor get() = mmkv
    override val visibilityHelper: SharedPreferences get() = mmkv

    var launchFlag by preference(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    var agreedFlag by preference(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
}
