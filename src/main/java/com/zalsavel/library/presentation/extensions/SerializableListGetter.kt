/*
 * Reads a required list stored as one Serializable and casts it to List. A missing entry throws
 * NullPointerException, and a stored value that is not a List fails the cast with
 * ClassCastException.
 */
package com.zalsavel.library.presentation.extensions

import android.os.Bundle
import java.io.Serializable

internal object SerializableListGetter : (Bundle, String, () -> List<Serializable>) -> List<Serializable> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        bundle: Bundle,
        key: String,
        defaultProvider: () -> List<Serializable>
    ): List<Serializable> {
        return (bundle.getSerializable(key)
            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<T of com.zalsavel.library.presentation.extensions.FragmentArgumentsDelegateKt.serializableList>")) as List<Serializable>
    }
}
