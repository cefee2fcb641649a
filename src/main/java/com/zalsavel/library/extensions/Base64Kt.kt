package com.zalsavel.library.extensions

import android.util.Base64

/**
 * Base64 flags for URL safe encoding: NO_PADDING, URL_SAFE and NO_WRAP.
 */
const val BASE_64_URL_SAFE_FLAGS: Int = Base64.NO_PADDING or Base64.URL_SAFE or Base64.NO_WRAP

/**
 * Encode string using the base64 algorithm.
 */
internal fun String.encodeToBase64(flags: Int = 0): String {
    val bytes = encodeToByteArray()
    // With the default flags of 0, Android's encoder pads output and inserts line breaks.
    val encodedBytes = Base64.encode(bytes, flags)

    return encodedBytes.decodeToString()
}

/**
 * Decode string using the base64 algorithm.
 */
internal fun String.decodeFromBase64(flags: Int = 0): String {
    // The input is Base64 text, turned into UTF-8 bytes first; the decoded bytes are read back as
    // UTF-8.
    val bytes = encodeToByteArray()
    val decodedBytes = Base64.decode(bytes, flags)

    return decodedBytes.decodeToString()
}
