package device

/** Reports the user's consent click on the privacy agreement. The tree holds no endpoint or SDK call for this
 *  report, so nothing is sent. */
object DeviceReporter {
    fun reportClick() {}
}
