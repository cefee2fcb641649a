package com.zalsavel.library.presentation.extensions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

/**
 * Inflates a generated binding through its static inflate. A binding of a `<merge>` layout has only
 * inflate(inflater, parent), which always attaches to [parent].
 */
fun <VB : ViewBinding> KClass<VB>.inflate(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToRoot: Boolean
): VB {
    val bindingClass = java
    val binding = try {
        bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, parent, attachToRoot)
    } catch (noSuchMethod: NoSuchMethodException) {
        bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
            .invoke(null, inflater, parent)
    }
    return bindingClass.cast(binding)!!
}

/**
 * The same as [KClass.inflate], called with the binding class as its first argument.
 */
@JvmName("inflateBinding")
fun <VB : ViewBinding> inflate(
    bindingClass: KClass<VB>,
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToRoot: Boolean
): VB = bindingClass.inflate(inflater, parent, attachToRoot)

/**
 * Inflates [VB]'s layout into this view group.
 */
inline fun <reified VB : ViewBinding> ViewGroup.inflate(attachToRoot: Boolean = false): VB =
    VB::class.inflate(LayoutInflater.from(context), this, attachToRoot)
