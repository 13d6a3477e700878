package app.async.callback

import Strings.StringDecoder

class AppEventStore(
    val refresh: Boolean = false,
    val loading: Boolean = false,
) : LoadOptions {

    override fun toString(): String {
        return StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(refresh)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(loading)
            .append(')')
            .toString()
    }


    override fun isLoading(): Boolean {
        return loading
    }

    override fun isRefresh(): Boolean {
        return refresh
    }

    companion object {
        val NONE = AppEventStore()
        val REFRESH =  AppEventStore(true, false)
        val LOADING =  AppEventStore(false, true)
    }
}
