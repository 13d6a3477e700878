package app.network

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

/** Compresses a request body (gzip) before it is sent; the server inflates it again. */
object Compressor {
    fun compress(bytes: ByteArray): ByteArray =
        ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(bytes) } }.toByteArray()
}
