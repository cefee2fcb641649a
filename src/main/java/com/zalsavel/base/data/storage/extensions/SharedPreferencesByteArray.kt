package com.zalsavel.base.data.storage.extensions

import android.content.SharedPreferences
import android.util.Base64

/** A byte array kept under [key] as a Base64 string, or [default] when there is none. */
fun SharedPreferences.getByteArray(key: String, default: ByteArray): ByteArray =
    getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) } ?: default
