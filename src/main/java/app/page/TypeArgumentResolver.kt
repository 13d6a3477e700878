/*
 * Finds, by reflection, the superclass type argument that is assignable to a target type.
 * findTypeArgument checks only the direct generic superclass and uses a parameterized argument's
 * raw class, while findInheritedTypeArgument climbs the superclasses until one matches.
 */
package app.page

import java.lang.reflect.ParameterizedType

object TypeArgumentResolver {

    fun findTypeArgument(clazz: Class<*>, targetType: Class<*>): Class<*>? {
        val genericSuperclass = clazz.genericSuperclass
        if (genericSuperclass is ParameterizedType) {
            val typeArguments = genericSuperclass.actualTypeArguments
            // The first match wins: for AppItemBinder<Foo, ItemBinding>, Foo fails and ItemBinding
            // is returned, and type variables such as VB match neither branch.
            for (typeArgument in typeArguments) {
                if (typeArgument is Class<*> && targetType.isAssignableFrom(typeArgument)) {
                    return typeArgument
                } else if (typeArgument is ParameterizedType) {
                    val rawType = typeArgument.rawType
                    if (rawType is Class<*> && targetType.isAssignableFrom(rawType)) {
                        return rawType
                    }
                }
            }
        }
        return null
    }

    fun findInheritedTypeArgument(clazz: Class<*>, targetType: Class<*>): Class<*>? {
        var current: Class<*> = clazz
        var result: Class<*>? = null
        // If no class matches, the walk reaches Object, whose null superclass makes the cast below
        // throw.
        while (result == null) {
            result = findTypeArgument(current, targetType)
            current = current.superclass as Class<*>
        }
        return result
    }
}
