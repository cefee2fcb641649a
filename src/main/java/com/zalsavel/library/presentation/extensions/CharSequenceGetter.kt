/*
 * Reads a CharSequence by key; the default is computed before the lookup and returned when the key
 * is absent or holds null.
 */
package com.zalsavel.library.presentation.extensions

import android.os.Bundle

internal object CharSequenceGetter :
    (Bundle, String, () -> CharSequence?) -> CharSequence? {
    override fun invoke(
        bundle: Bundle,
        key: String,
        defaultProvider: (() -> CharSequence?)
    ): CharSequence? {
        return bundle.getCharSequence(key, defaultProvider.invoke())
    }
}
