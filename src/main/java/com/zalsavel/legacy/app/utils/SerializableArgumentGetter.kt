/*
 * Reads a Serializable argument and ignores the default supplier, so a missing key returns null.
 */
package com.zalsavel.legacy.app.utils

import android.os.Bundle

internal object SerializableArgumentGetter : (Bundle, String, () -> Any?) -> Any? {
    override fun invoke(bundle: Bundle, key: String, defaultValue: () -> Any?): Any? {
        return bundle.getSerializable(key)
    }
}
