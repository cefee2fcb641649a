/*
 * Writes the value as a Boolean; a null or non-Boolean value fails the cast.
 */
package com.zalsavel.legacy.app.utils

import android.os.Bundle

internal object BooleanArgumentSetter :  (Bundle, String, Any?) -> Unit {
    override fun invoke(bundle: Bundle, key: String, value: Any?) {
        bundle.putBoolean(key, value as Boolean)
    }
}
