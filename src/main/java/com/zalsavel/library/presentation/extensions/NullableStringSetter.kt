/*
 * Stores a possibly null String under the key, replacing any earlier value.
 */
package com.zalsavel.library.presentation.extensions

import android.os.Bundle

internal object NullableStringSetter : (Bundle, String, String?) -> Unit {
    override fun invoke(bundle: Bundle, key: String, value: String?) {
        bundle.putString(key, value)
    }
}
