/*
 * Builds a Kotlin mutable property reference from an owner class, two name strings and flags, via
 * the runtime's internal Reflection factory.
 */
package app.quiz

import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1

fun createMutableProperty(
    owner: Class<*>,
    getterName: String,
    setterName: String,
    modifiers: Int
): KMutableProperty1<*, *> {
    val impl = MutablePropertyReference1Impl(owner, getterName, setterName, modifiers)
    return Reflection.mutableProperty1(impl)
}
