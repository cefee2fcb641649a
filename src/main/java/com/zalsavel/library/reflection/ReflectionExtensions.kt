/*
 * Reads fields by reflection and wraps objects in weak references.
 */
package com.zalsavel.library.reflection

import java.lang.ref.WeakReference
import java.lang.reflect.Field
import timber.log.Timber

/**
 * Only fields declared by S itself are found, not inherited ones; lookup or access failures are
 * logged and give null.
 */
inline fun <reified S : Any, R> S.getDeclaredFieldValue(name: String): R? =
    runCatching { S::class.java.getDeclaredField(name).withEnforcedAccess() }
        .mapCatching { it.get(this) }
        .onFailure { Timber.d(it) }
        .getOrNull() as R?

fun <T : Any> T.weak() = WeakReference(this)

fun Field.withEnforcedAccess(): Field = apply { isAccessible = true }
