package analytics.event

// The tracking code's log line, written only when AppConfig2's logging is on.
fun log(tag: String, msg: String) {
    if (AppConfig2.loggingEnabled) AppConfig2.logLongMessage(tag, msg)
}
