/*
 * Reads a Boolean by key, returning the eagerly evaluated default when the key is absent.
 */
package com.zalsavel.library.presentation.extensions

import android.os.Bundle

internal object BooleanGetter : (Bundle, String, () -> Boolean) -> Boolean {
    override fun invoke(bundle: Bundle, key: String, defaultProvider: () -> Boolean): Boolean {
        return bundle.getBoolean(key, defaultProvider())
    }
}
