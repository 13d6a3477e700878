/*
 * Hashes UTF-8 strings, using SHA1 when the decoded algorithm name is empty, and formats each
 * digest byte through a decoded pattern, joined with no separator.
 */
package app.digest

import Strings.StringDecoder
import java.io.IOException
import java.security.MessageDigest

/**
 * 计算字符串的哈希值
 * 使用JDK内置MessageDigest进行哈希计算
 *
 * @param s 输入字符串
 * @return 逐字节格式化后的哈希值字符串
 */

fun hashString(s: String): String {
    // 获取消息摘要实例
    val messageDigest = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "SHA1" })

    // 将字符串转换为字节并计算哈希值
    val digest = messageDigest.digest(s.toByteArray(Charsets.UTF_8))

    // 将字节数组逐字节格式化后拼接为字符串
    return digest.toFormattedString()
}

/**
 * Formats every byte in order with the same decoded pattern; an empty array gives an empty string.
 */
@Throws(IOException::class)
fun ByteArray.toFormattedString(): String =
    joinToString("") { StringDecoder.decode(byteArrayOf(), byteArrayOf()).format(it) }
