/*
 * Stores any Number as a Float, so a Double 2.5 is written as 2.5f; null fails the cast.
 */
package com.zalsavel.legacy.app.utils

import android.os.Bundle

internal object FloatArgumentSetter :  (Bundle, String, Any?) -> Unit {
    override fun invoke(bundle: Bundle, key: String, value: Any?) {
        bundle.putFloat(key, (value as Number).toFloat())
    }
}
