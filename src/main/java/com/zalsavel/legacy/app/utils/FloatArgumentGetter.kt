/*
 * Reads a Float argument; the default may be any Number and is converted with toFloat, so an Int 3
 * becomes 3.0f.
 */
package com.zalsavel.legacy.app.utils

import android.os.Bundle

internal object FloatArgumentGetter : (Bundle, String, () -> Any?) -> Any? {
    override fun invoke(bundle: Bundle, key: String, defaultValue: () -> Any?): Float {
        return bundle.getFloat(key, (defaultValue() as Number).toFloat())
    }
}
