/*
 * Reads a String argument, returning the default when the key is missing or mapped to null; the
 * supplier must return a String.
 */
package com.zalsavel.legacy.app.utils

import android.os.Bundle

internal object StringArgumentGetter : (Bundle, String, () -> Any?) -> Any? {
    override fun invoke(bundle: Bundle, key: String, defaultValue: () -> Any?): String {
        return bundle.getString(key, defaultValue() as String)
    }
}
