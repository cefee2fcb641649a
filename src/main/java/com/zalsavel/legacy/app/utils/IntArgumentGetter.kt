/*
 * Reads an Int argument; the default may be any Number and is truncated with toInt, so 2.9 gives
 * 2.
 */
package com.zalsavel.legacy.app.utils

import android.os.Bundle

internal object IntArgumentGetter : (Bundle, String, () -> Any?) -> Any? {
    override fun invoke(bundle: Bundle, key: String, defaultValue: () -> Any?): Int {
        return bundle.getInt(key, (defaultValue() as Number).toInt())
    }
}
