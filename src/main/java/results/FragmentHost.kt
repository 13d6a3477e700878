package results

/** Hands out the request codes of [ActivityResultFragment]: each start for a result takes the next one. */
object FragmentHost {
    var requestCode: Int = 0
        private set

    val requests: FragmentHost
        get() = this

    fun updateCode(code: Int) {
        requestCode = code
    }
}
