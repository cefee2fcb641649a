/*
 * Copies the list into a new ArrayList, because putParcelableArrayList accepts only ArrayList,
 * then stores it under the key.
 */
package com.zalsavel.library.presentation.extensions

import android.os.Bundle
import android.os.Parcelable

internal object ParcelableListSetter : (Bundle, String, List<Parcelable>) -> Unit {
    override fun invoke(bundle: Bundle, key: String, value: List<Parcelable>) {
        bundle.putParcelableArrayList(key, ArrayList(value))
    }
}
