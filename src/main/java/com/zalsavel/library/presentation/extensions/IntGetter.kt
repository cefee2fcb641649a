/*
 * Reads an Int by key, returning the eagerly evaluated default when the key is absent.
 */
package com.zalsavel.library.presentation.extensions

import android.os.Bundle

internal object IntGetter : (Bundle, String, () -> Int) -> Int {
    override fun invoke(bundle: Bundle, key: String, defaultProvider: () -> Int): Int =
        bundle.getInt(key, defaultProvider())
}
