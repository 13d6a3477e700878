package app.network

import analytics.event.AppConfig2
import app.digest.DigestHasher

/** Client id and signature of SmallCashOutItem's signed time params. */
object SignHelper {
    fun clientId(): String = AppConfig2.getRegisterId()

    fun sign(parts: List<String>): String = DigestHasher.hash(parts.joinToString(""))
}
