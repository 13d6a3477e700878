// Stand-in for a hidden-string decoder name that the tree calls fully qualified; it hands on to Strings.StringDecoder.
package i1lI

object lu4e28_2 {
    @JvmStatic
    fun l丨(data: ByteArray, key: ByteArray): String = Strings.StringDecoder.decode(data, key)
}
