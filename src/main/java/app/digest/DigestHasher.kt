/*
 * Hashes UTF-8 text with a MessageDigest whose algorithm name comes from StringDecoder, then
 * renders each digest byte as two NIBBLE_CHARS entries, high nibble first.
 */
package app.digest

import Strings.StringDecoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 哈希计算工具
 * 按字符表将摘要字节逐个半字节转换为字符串
 */

object DigestHasher {

    /**
     * Needs at least 16 entries, one for each nibble value from 0 to 15.
     */
    @JvmField
    val NIBBLE_CHARS: CharArray = StringDecoder.decode(byteArrayOf(), byteArrayOf()).toCharArray()

    @Throws(NoSuchAlgorithmException::class)
    fun hash(s: String): String {
        val messageDigest = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val digest = messageDigest.digest(s.toByteArray(Charsets.UTF_8))
        return bytesToString(digest)
    }

    fun bytesToString(bs: ByteArray): String {
        val builder = StringBuilder(bs.size * 2)
        bs.forEach { byte ->
            val v = byte.toInt() and 0xFF
            builder.append(NIBBLE_CHARS[(v ushr 4) and 0x0F])
                    .append(NIBBLE_CHARS[v and 0x0F])
        }
        return builder.toString()
    }
}
