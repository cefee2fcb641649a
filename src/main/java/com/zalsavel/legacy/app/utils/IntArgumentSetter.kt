/*
 * Stores any Number as an Int through toInt, so a Float 7.8 is written as 7.
 */
package com.zalsavel.legacy.app.utils

import android.os.Bundle

internal object IntArgumentSetter : (Bundle, String, Any?) -> Unit {
    override fun invoke(bundle: Bundle, key: String, value: Any?) {
        bundle.putInt(key, (value as Number).toInt())
    }
}
