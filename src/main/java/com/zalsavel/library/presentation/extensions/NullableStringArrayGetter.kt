/*
 * Reads a String array with no fallback, so an absent key gives null rather than the configured
 * default.
 */
package com.zalsavel.library.presentation.extensions

import android.os.Bundle

internal object NullableStringArrayGetter : (Bundle, String, () -> Array<String>?) -> Array<String>? {
    override fun invoke(
        bundle: Bundle,
        key: String,
        defaultProvider: () -> Array<String>?
    ): Array<String>? {
        return bundle.getStringArray(key)
    }
}
