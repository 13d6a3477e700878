package app.share

// Receives the WeChat sign-in result: the one-time code, or "" when WeChat answered with anything else.
interface LoginCallback {
    fun onAuthCode(code: String)
}
