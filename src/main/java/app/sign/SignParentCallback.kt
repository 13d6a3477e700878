package app.sign

/** The host of the sign reward dialogs: reload the sign page once a reward is taken. */
interface SignParentCallback {
    fun refreshSignData()
}
