/*
 * Reads a required ArrayList of Parcelable by key and returns it as a List. A missing entry throws
 * NullPointerException rather than yielding an empty list, so the list must be written before it
 * is read.
 */
package com.zalsavel.library.presentation.extensions

import android.os.Bundle
import android.os.Parcelable

internal object ParcelableListGetter : (Bundle, String, () -> List<Parcelable>) -> List<Parcelable> {
    override fun invoke(
        bundle: Bundle,
        key: String,
        defaultProvider: () -> List<Parcelable>
    ): List<Parcelable> {
        return bundle.getParcelableArrayList<Parcelable>(key)
            ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<T of com.zalsavel.library.presentation.extensions.FragmentArgumentsDelegateKt.parcelableList>")
    }
}
