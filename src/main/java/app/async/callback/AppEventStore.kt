/*
 * Holds two load flags read through LoadOptions, and its companion keeps three shared instances
 * that each load kind maps to.
 */
package app.async.callback

import Strings.StringDecoder

class AppEventStore(
    val refresh: Boolean = false,
    val loading: Boolean = false,
) : LoadOptions {

    override fun toString(): String {
        // Joins two decoded labels, each followed by its flag, then closes with ')'.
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
        /**
         * With both flags false, load() runs the request plainly with no loading state.
         */
        val NONE = AppEventStore()
        val REFRESH =  AppEventStore(true, false)
        val LOADING =  AppEventStore(false, true)

        // The first load and a load after an error or an empty result show the data loading state.
        fun initial() = LOADING
        fun initialOptions() = LOADING
        fun retry() = LOADING
        fun noData() = LOADING
        /**
         * A refresh shows the refresh state instead of the data loading state.
         */
        fun refresh() = REFRESH
        fun refreshOptions() = REFRESH
    }
}
