// Stand-in for the hidden-string decoder under the obfuscated name the tree calls fully qualified: hands on to Strings.StringDecoder ("").
package i1lI

object lu4e28_2 {
    @JvmStatic
    fun l丨(data: ByteArray, key: ByteArray): String = Strings.StringDecoder.decode(data, key)
}
