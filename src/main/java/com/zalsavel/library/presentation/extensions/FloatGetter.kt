/*
 * Reads a Float by key, returning the eagerly evaluated default when the key is absent.
 */
package com.zalsavel.library.presentation.extensions

import android.os.Bundle

internal object FloatGetter : (Bundle, String, () -> Float) -> Float {
    override fun invoke(bundle: Bundle, key: String, defaultValue: () -> Float): Float {
        return bundle.getFloat(key, defaultValue())
    }
}
