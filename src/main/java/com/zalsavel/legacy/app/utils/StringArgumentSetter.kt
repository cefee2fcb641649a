/*
 * Stores the value as a String; a null or non-String value fails the cast.
 */
package com.zalsavel.legacy.app.utils

import android.os.Bundle

internal object StringArgumentSetter : (Bundle, String, Any?) -> Unit {
    override fun invoke(bundle: Bundle, key: String, value: Any?) {
        bundle.putString(key, value as String)
    }
}
