// Stand-in for the hidden-string decoder under the name analytics/event calls: hands on to Strings.StringDecoder ("").
package cipher

object StringCipher {
    fun decrypt(data: ByteArray, key: ByteArray): String = Strings.StringDecoder.decode(data, key)
}
