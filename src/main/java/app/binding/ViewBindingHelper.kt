/*
 * Creates view-layer objects by reflection from the generic type arguments a class declares on its
 * superclass, using TypeResolver to find the concrete class. inflateBinding finds the ViewBinding
 * subclass and calls its static inflate method. getViewModelKClass finds the BaseViewModel
 * subclass and returns its Kotlin class. getResourceDimension looks up a dimension resource by
 * name on its own.
 */
package app.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import Strings.StringDecoder as Strings
import com.solroto.base.vm.BaseViewModel
import kotlin.reflect.KClass

/**
 * 封装ViewBinding相关操作的工具类，实现视图绑定
 */
object ViewBindingHelper {
    /**
     * 按名称查找尺寸资源并返回其像素值，找不到时返回0
     */
    fun getResourceDimension(context: Context): Int {
        var dimension = 0
        val resourceId = context.resources.getIdentifier(
            Strings.decode(byteArrayOf(), byteArrayOf()),
            Strings.decode(byteArrayOf(), byteArrayOf()),
            Strings.decode(byteArrayOf(), byteArrayOf())
        )
        // getIdentifier yields 0 when nothing matches, so the starting value of 0 is returned in
        // that case.
        if (resourceId > 0) {
            dimension = context.resources.getDimensionPixelSize(resourceId)
        }
        return dimension
    }

    /**
     * 通过泛型参数找到ViewBinding实现类，并反射调用其静态方法创建实例
     *
     * @param target 声明了ViewBinding泛型参数的对象实例
     * @param inflater 传入LayoutInflater
     * @param container 传入ViewGroup
     * @param attachToRoot 是否attach到根节点
     */
    fun <B : ViewBinding> inflateBinding(
        target: Any,
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): B {
        @Suppress("UNCHECKED_CAST")
        val bindingClass = TypeResolver.findTypeArgumentInHierarchy(
            target.javaClass,
            ViewBinding::class.java
        )!! as Class<B>
        // The binding's static inflate(LayoutInflater, ViewGroup, boolean), found by its parameter types
        val inflateMethod = bindingClass.declaredMethods.first {
            it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType))
        }
        // The receiver is null because the method is static; container is passed through as given
        // and may be null.
        return inflateMethod.invoke(null, inflater, container, attachToRoot) as B
    }

    /**
     * 获取BaseViewModel的实现类
     * 用于解决泛型擦除，找出BaseViewModel的实现类
     */
    fun <VM : BaseViewModel> getViewModelKClass(target: Any): KClass<VM> {
        // This is the same lookup as in inflateBinding, but with BaseViewModel as the target.
        @Suppress("UNCHECKED_CAST")
        val vmClass = TypeResolver.findTypeArgumentInHierarchy(
            target.javaClass,
            BaseViewModel::class.java
        )!! as Class<VM>
        return vmClass.kotlin
    }
}
