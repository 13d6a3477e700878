/*
 * Produces random Chinese characters by decoding a random two-byte GBK pair, falling back to a CJK
 * code point, and collects distinct ones that avoid given characters.
 */
package app.util

object RandomText {

    /**
     * 随机生成一个 GBK 双字节区间内的汉字字符。
     * 解码失败或运行环境不支持时回退生成常用汉字区间内的随机汉字。
     */
    fun randomGbkChar(): Char {
        val rnd = kotlin.random.Random.Default
        // 随机选择一对 GBK 双字节（高字节取值范围 0xB0..0xD6，低字节 0xA1..0xFD）
        val highOffset = kotlin.math.abs(rnd.nextInt(39))
        val lowOffset = kotlin.math.abs(rnd.nextInt(93))
        val high = (0xB0 + highOffset).toByte()
        val low = (0xA1 + lowOffset).toByte()

        return try {
            // An undecodable pair becomes the charset's replacement character, not an exception,
            // so the catch mostly covers GBK being unavailable.
            val s = String(byteArrayOf(high, low), java.nio.charset.Charset.forName("GBK"))
            s[0]
        } catch (t: Throwable) {
            // 回退：返回常用汉字区间的随机汉字
            randomCjkChar()
        }
    }

    /**
     * 生成 count 个不重复的随机汉字，且这些字符不与 exclude 中的任何字符重复
     */
    fun randomCharsExcluding(count: Int, exclude: String): String {
        val result = LinkedHashSet<Char>()
        // The set drops repeats, so this loops until count distinct non-excluded characters exist;
        // count 0 returns "".
        while (result.size < count) {
            val c = RandomText.randomGbkChar()
            if (exclude.contains(c)) continue
            result.add(c)
        }
        return result.joinToString(separator = "")
    }

    /**
     * 随机生成一个常用汉字（Unicode CJK 区间，0x4E00..0x9FA4）。
     * 用作回退选项。
     */
    fun randomCjkChar(): Char {
        val code = kotlin.random.Random.Default.nextInt(0x4E00, 0x9FA5)
        return code.toChar()
    }
}
