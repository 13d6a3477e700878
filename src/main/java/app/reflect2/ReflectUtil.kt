/*
 * Finds an instance for a Class by reflection. It loads a class by a decoded name, reads a static
 * field as the receiver, and calls a method taking a Class. Any exception is printed and gives
 * null.
 */
package app.reflect2

import Strings.StringDecoder

/**
 * Reflect util
 *
 */
object ReflectUtil {
    // 通过反射取得静态实例，并以 type 为参数调用其方法
    fun <T> lookup(type: Class<T>): T? {
        return try {
            val c = Class.forName(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
            val f = c.getDeclaredField(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
            f.isAccessible = true
            // Passing null as the receiver only works when the field is static.
            val o = f.get(null)

            val method = c.getMethod(StringDecoder.decode(byteArrayOf(),byteArrayOf()), Class::class.java)

            method.invoke(o, type) as T?
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    inline fun <reified T> lookupReified(): T? = lookup(T::class.java)
}
