/*
 * Stores the whole list as one Serializable; the cast throws ClassCastException unless the list's
 * runtime class implements Serializable, as ArrayList does.
 */
package com.zalsavel.library.presentation.extensions

import android.os.Bundle
import java.io.Serializable

internal object SerializableListSetter : (Bundle, String, List<Serializable>) -> Unit {
    override fun invoke(bundle: Bundle, key: String, value: List<Serializable>) {
        bundle.putSerializable(key, value as Serializable)
    }
}
