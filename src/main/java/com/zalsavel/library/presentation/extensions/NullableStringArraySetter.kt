/*
 * Stores a possibly null String array under the key; a null is kept as the entry's value.
 */
package com.zalsavel.library.presentation.extensions

import android.os.Bundle

internal object NullableStringArraySetter : (Bundle, String, Array<String>?) -> Unit {
    override fun invoke(bundle: Bundle, key: String, value: Array<String>?) {
        bundle.putStringArray(key, value)
    }
}
