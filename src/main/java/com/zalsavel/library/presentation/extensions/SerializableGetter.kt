/*
 * Reads any Serializable by key, giving null when the key is absent; the caller's unchecked cast
 * narrows it to T.
 */
package com.zalsavel.library.presentation.extensions

import android.os.Bundle
import java.io.Serializable

internal object SerializableGetter : (Bundle, String, () -> Serializable?) -> Serializable? {
    override fun invoke(bundle: Bundle, key: String, defaultValue: () -> Serializable?): Serializable? {
        return bundle.getSerializable(key)
    }
}
