package com.zalsavel.library.extensions

import android.os.Bundle

/**
 * Returns string value associated with a given [key] or throw [IllegalArgumentException] if value is null.
 */
internal fun Bundle.requireString(key: String): String =
    requireNotNull(getString(key)) { "Required value was null." }
