/*
 * Finds, by reflection, which class a subclass passes as a generic type argument to its
 * superclass. findTypeArgumentInHierarchy climbs the superclass chain and calls findTypeArgument
 * at each level; that call checks only the level's direct generic superclass.
 */
package app.binding

import java.lang.reflect.ParameterizedType

/**
 * 泛型类型解析器，解析 this::class 类型参数
 */
object TypeResolver {

    /**
     * 从对象的全部继承体系中向上寻找匹配的类型参数
     * 注意 superclass.superclass。。。
     */
    fun <T> findTypeArgumentInHierarchy(clazz: Class<*>, targetClass: Class<T>): Class<*>? {
        var superClass: Class<*> = clazz
        var typeArgument: Class<*>? = null
        // Each pass moves one class up, so an argument declared on a grandparent's superclass is
        // still found, and the loop stops at the first level that matches.
        while (typeArgument == null) {
            typeArgument = findTypeArgument(superClass, targetClass)
            superClass = superClass.superclass
        }
        return typeArgument
    }

    /**
     * 获取泛型的类型参数类型
     *
     * @param targetClass 目标类型
     */
    fun <T> findTypeArgument(clazz: Class<*>, targetClass: Class<T>): Class<*>? {
        val superclass = clazz.genericSuperclass
        if (superclass is ParameterizedType) {
            // Arguments are tried in declaration order; for Base<String, FooBinding> with target
            // ViewBinding, String fails and FooBinding is returned.
            val args = superclass.actualTypeArguments
            for (arg in args) {
                if (arg is Class<*>) {
                    // 获取的Class本身是Class
                    if (targetClass.isAssignableFrom(arg)) {
                        return arg
                    }
                } else if (arg is ParameterizedType) {
                    // 获取的Class本身是ParameterizedType，我们需要的类型可能是该类
                    val rawType = arg.rawType
                    if (rawType is Class<*> && targetClass.isAssignableFrom(rawType)) {
                        return rawType
                    }
                }
            }
        }
        return null
    }
}
