/*
 * Stores a Float in the bundle under the key, replacing any earlier value.
 */
package com.zalsavel.library.presentation.extensions

import android.os.Bundle

internal object FloatSetter : (Bundle, String, Float) -> Unit {
    override fun invoke(bundle: Bundle, key: String, value: Float) {
        bundle.putFloat(key, value)
    }
}
