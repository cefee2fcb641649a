/*
 * Maps a model class to the static `bind(View)` of its binding class by reflection, and memoizes
 * the result per model class so the superclass walk and the lookup run only once.
 */
@file:JvmName("ViewBindingEpoxyModelWithHolderKt")

package com.zalsavel.uicomponent.feature.premium.entity

import android.view.View
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.util.concurrent.ConcurrentHashMap

private val bindMethodCache = ConcurrentHashMap<Class<*>, Method>()

/**
 * Resolves and caches the static `bind(View)` method of the binding class
 * given as the first type argument of the model's generic superclass.
 */
@Suppress("UNCHECKED_CAST")
@Synchronized
internal fun findBindMethod(c: Class<*>): Method {
    val cachedMethod: Method? = bindMethodCache[c]

    if (cachedMethod != null) {
        return cachedMethod
    }

    // Walks up the superclasses until one is parameterized; its first type argument must be a
    // Class that declares `bind(View)`, or the cast or the lookup below throws.
    val type = resolveParameterizedSuperclass(c).actualTypeArguments[0]

    val method: Method = (type as Class<ViewBinding>).getDeclaredMethod("bind", View::class.java)

    // putIfAbsent keeps any method already stored, so all callers share the same instance.
    return bindMethodCache.putIfAbsent(c, method) ?: method
}

private fun resolveParameterizedSuperclass(c: Class<*>): ParameterizedType {
    val genericSuperclass = c.genericSuperclass

    return if (genericSuperclass is ParameterizedType) {
        genericSuperclass
    } else {
        resolveParameterizedSuperclass(genericSuperclass as Class<*>)
    }
}
