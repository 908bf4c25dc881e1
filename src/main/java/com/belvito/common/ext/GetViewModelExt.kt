/*
 * Finds a class among the generic type arguments of an object's class or of its superclasses,
 * using reflection. It gives a screen's ViewModel class, or builds the screen's data binding
 * through that binding class's static inflate method. Both public helpers use findGenericClass,
 * which throws when no argument matches.
 */
package com.belvito.common.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/**
 * 沿着父类链找到第一个泛型参数里属于 [bound] 的类型
 */
private fun findGenericClass(obj: Any, bound: Class<*>): Class<*> {
    // Walks from the object's own class upward. At each level, the first type argument that is a
    // concrete class assignable to bound is returned. For example, for Base<MyVm, MyBinding> with
    // bound ViewModel, the result is MyVm.
    var type = obj.javaClass.genericSuperclass
    var clazz: Class<*>? = obj.javaClass
    while (clazz != null) {
        if (type is ParameterizedType) {
            type.actualTypeArguments.forEach { arg ->
                if (arg is Class<*> && bound.isAssignableFrom(arg)) {
                    return arg
                }
            }
        }
        clazz = clazz.superclass
        type = clazz?.genericSuperclass
    }
    throw IllegalArgumentException("${obj.javaClass.name} has no generic ${bound.simpleName} argument")
}

/**
 * 获取当前类绑定的泛型ViewModel-clazz
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): VM {
    return findGenericClass(obj, ViewModel::class.java) as VM
}

/**
 * 通过泛型参数里的 DataBinding 类创建 DataBinding（调用其静态 inflate 方法）
 */
@Suppress("UNCHECKED_CAST")
fun <DB : ViewDataBinding> inflateWithGeneric(
    obj: Any,
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean
): DB {
    val clazz = findGenericClass(obj, ViewDataBinding::class.java)
    // Looks up the static inflate(LayoutInflater, ViewGroup, boolean) method and invokes it with a
    // null receiver because it is static.
    return clazz.getMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.javaPrimitiveType
    ).invoke(null, inflater, parent, attachToParent) as DB
}
