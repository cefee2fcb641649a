/*
 * Reads a required Parcelable by key; a missing entry throws NullPointerException instead of using
 * a default, so the property must be written before it is read.
 */
package com.zalsavel.library.presentation.extensions

import android.os.Bundle
import android.os.Parcelable

internal object ParcelableGetter : (Bundle, String, () -> Parcelable) -> Parcelable {
    override fun invoke(bundle: Bundle, key: String, defaultValue: () -> Parcelable): Parcelable {
        return bundle.getParcelable<Parcelable>(key)
            ?: throw NullPointerException("null cannot be cast to non-null type T of com.zalsavel.library.presentation.extensions.FragmentArgumentsDelegateKt.parcelable")
    }
}
