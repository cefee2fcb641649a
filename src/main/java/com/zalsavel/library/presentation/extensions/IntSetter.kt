/*
 * Stores an Int in the bundle under the key, replacing any earlier value.
 */
package com.zalsavel.library.presentation.extensions

import android.os.Bundle

internal object IntSetter : (Bundle, String, Int) -> Unit {
    override fun invoke(bundle: Bundle, key: String, value: Int) {
        bundle.putInt(key, value)
    }
}
