// Stand-in for the app's hidden-string decoder, which the tree calls but does not hold. It decodes nothing
// and returns "" for every call: the hidden text is not to be recovered. Every other decoder name points here.
package Strings

object StringDecoder {
    @JvmStatic
    fun decode(encoded: ByteArray, key: ByteArray): String = ""
}

// The same decoder in the form `"key".decode` (cn/solroto/api/model/HeaderBean): decodes nothing either.
val String.decode: String get() = ""
