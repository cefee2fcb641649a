/*
 * Reads a Boolean argument; the default supplier runs on every read and must return a Boolean.
 */
package com.zalsavel.legacy.app.utils

import android.os.Bundle

internal object BooleanArgumentGetter : (Bundle, String, () -> Any?) -> Any? {
    override fun invoke(bundle: Bundle, key: String, defaultValue: () -> Any?): Boolean {
        return bundle.getBoolean(key, defaultValue() as Boolean)
    }
}
