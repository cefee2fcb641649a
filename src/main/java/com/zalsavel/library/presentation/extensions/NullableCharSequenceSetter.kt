/*
 * Writes a possibly null CharSequence under the key; assigning null stores a null entry.
 */
package com.zalsavel.library.presentation.extensions

import android.os.Bundle

internal object NullableCharSequenceSetter : (Bundle, String, CharSequence?) -> Unit {
    override fun invoke(bundle: Bundle, key: String, value: CharSequence?) {
        bundle.putCharSequence(key, value)
    }
}
