/*
 * Stores a Boolean in the bundle under the key, replacing any earlier value.
 */
package com.zalsavel.library.presentation.extensions

import android.os.Bundle

internal object BooleanSetter : (Bundle, String, Boolean) -> Unit {
    override fun invoke(bundle: Bundle, key: String, value: Boolean) {
        bundle.putBoolean(key, value)
    }
}
