package com.zalsavel.library.presentation.extensions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

/**
 * Calls the generated static `bind(View)` of the binding class.
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> KClass<T>.bind(view: View): T =
    java.getMethod("bind", View::class.java).invoke(null, view) as T

/**
 * Calls the generated static `inflate` of the binding class. A binding of a `<merge>` layout has
 * only `inflate(LayoutInflater, ViewGroup)`, which always attaches to [parent].
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> KClass<T>.inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): T {
    val binding = java.methods.firstOrNull { it.name == "inflate" && it.parameterTypes.size == 3 }
        ?.invoke(null, inflater, parent, attachToRoot)
        ?: java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
    return binding as T
}

fun <T : ViewBinding> inflate(viewBindingClass: KClass<T>, inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): T =
    viewBindingClass.inflate(inflater, parent, attachToRoot)

inline fun <reified T : ViewBinding> inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean = false): T =
    T::class.inflate(inflater, container, attachToRoot)

inline fun <reified T : ViewBinding> LayoutInflater.inflate(container: ViewGroup?, attachToRoot: Boolean): T =
    T::class.inflate(this, container, attachToRoot)

inline fun <reified T : ViewBinding> ViewGroup.inflate(attachToRoot: Boolean = false, context: Context = this.context): T =
    T::class.inflate(LayoutInflater.from(context), this, attachToRoot)

inline fun <reified VB : ViewBinding> bind(view: View): VB = VB::class.bind(view)

inline fun <reified VB : ViewBinding> View.bind(): VB = VB::class.bind(this)
