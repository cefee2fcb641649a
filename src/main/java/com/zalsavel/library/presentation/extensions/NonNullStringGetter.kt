/*
 * getString with a default returns that default when the key is absent or null, so the result
 * stays non-null.
 */
package com.zalsavel.library.presentation.extensions

import android.os.Bundle

internal object NonNullStringGetter : (Bundle, String, () -> String) -> String {
    override fun invoke(bundle: Bundle, key: String, defaultProvider: () -> String): String =
        bundle.getString(key, defaultProvider())
}
