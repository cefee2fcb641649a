/*
 * Writes a possibly null CharSequence under the key; a null is stored as the entry's value.
 */
package com.zalsavel.library.presentation.extensions

import android.os.Bundle

internal object CharSequenceSetter : (Bundle, String, CharSequence?) -> Unit {
    override fun invoke(bundle: Bundle, key: String, value: CharSequence?) {
        bundle.putCharSequence(key, value)
    }
}
