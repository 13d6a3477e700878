package app.holder

import android.app.Application

object AppHolder {
    private var helper: EventApi? = null

    lateinit var application: Application

    val visibilityHelper: EventApi
        get() = helper ?: throw Exception(i1lI.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()))

    fun init(helper: EventApi, application: Application) {
        this.helper = helper
        this.application = application
    }
}
