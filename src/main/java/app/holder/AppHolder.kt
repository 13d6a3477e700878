/*
 * Keeps one process-wide EventApi and Application, both set by init; reading visibilityHelper
 * before init throws an exception.
 */
package app.holder

import android.app.Application
import Strings.StringDecoder

object AppHolder {
    private var helper: EventApi? = null

    lateinit var application: Application

    val visibilityHelper: EventApi
        get() = helper ?: throw Exception(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    fun init(helper: EventApi, application: Application) {
        this.helper = helper
        this.application = application
    }
}
