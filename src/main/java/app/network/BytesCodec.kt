package app.network

import android.util.Base64

/** Compressor for AppConfig2.sendRequest's text bodies: the compressed bytes as Base64 text. */
object BytesCodec {
    fun encrypt(text: String): String = Base64.encodeToString(Compressor.compress(text.toByteArray()), Base64.NO_WRAP)
}
