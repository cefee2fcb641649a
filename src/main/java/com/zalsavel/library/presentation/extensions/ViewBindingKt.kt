package com.zalsavel.library.presentation.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass

/** Binds [view] through the binding class's static `bind(View)`. */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> KClass<T>.bind(view: View): T =
    java.getMethod("bind", View::class.java).invoke(null, view) as T

/**
 * Inflates the binding's layout through the binding class's static `inflate`. A binding of a
 * `<merge>` layout has only inflate(inflater, parent), which always attaches to the parent.
 */
@Suppress("UNCHECKED_CAST")
fun <T : ViewBinding> KClass<T>.inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): T =
    try {
        java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, attachToParent) as T
    } catch (noSuchMethod: NoSuchMethodException) {
        java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
            .invoke(null, inflater, parent) as T
    }

@JvmName("inflateBinding")
fun <T : ViewBinding> inflate(bindingClass: KClass<T>, inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): T =
    bindingClass.inflate(inflater, parent, attachToParent)

/** The binding of this fragment's view, bound on first read while the view exists. */
inline fun <reified T : ViewBinding> Fragment.viewBinding(): ViewBindingDelegate<T> =
    ViewBindingDelegate(this, T::class) { it.view }

/** The same delegate, with the binding class passed as an argument. */
fun <T : ViewBinding> Fragment.viewBinding(bindingClass: KClass<T>): ViewBindingDelegate<T> =
    ViewBindingDelegate(this, bindingClass) { it.view }
