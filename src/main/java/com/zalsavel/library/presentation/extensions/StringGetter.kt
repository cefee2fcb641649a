/*
 * Reads a nullable String, returning the eagerly evaluated default when the key is absent or holds
 * null.
 */
package com.zalsavel.library.presentation.extensions

import android.os.Bundle

internal object StringGetter : (Bundle, String, () -> String?) -> String? {
    override fun invoke(bundle: Bundle, key: String, defaultProvider: () -> String?): String? =
        bundle.getString(key, defaultProvider())
}
