/*
 * Reads a CharSequence with no fallback: an absent key gives null, and the provider is not
 * consulted.
 */
package com.zalsavel.library.presentation.extensions

import android.os.Bundle

internal object NullableCharSequenceGetter : (Bundle, String, () -> CharSequence?) -> CharSequence? {
    override fun invoke(
        bundle: Bundle,
        key: String,
        defaultProvider: () -> CharSequence?
    ): CharSequence? {
        return bundle.getCharSequence(key)
    }
}
