// Stand-in for the hidden-string decoder under the name i1lI.lu4e28_2.l丨 (its call sites are fully qualified):
// it hands on to Strings.StringDecoder, which decodes nothing.
package i1lI

object lu4e28_2 {
    @JvmStatic
    fun l丨(data: ByteArray, key: ByteArray): String = Strings.StringDecoder.decode(data, key)
}
