/*
 * Turns strings into Deeplink values and back, choosing between two implementations. Parsing first
 * asks Android's Uri for a scheme and rejects strings without one; a dotted host goes to
 * DeeplinkUriImpl, while other links are sliced into scheme, path, query and fragment and passed
 * through DeeplinkImpl.Builder. The try functions return null on failure, whereas parse and
 * parseDeeplink throw IllegalArgumentException. toUri reparses the deeplink's string form.
 */
package com.zalsavel.library.deeplink

import android.net.Uri
import com.zalsavel.domain.entity.deeplink.Deeplink

private val parseErrorMessage = { "Unable to parse deeplink" }

fun Deeplink.Companion.builder(): Deeplink.Builder {
    return DeeplinkImpl.Builder()
}

fun Deeplink.Companion.parse(string: String): Deeplink {
    return requireNotNull(tryParse(string), parseErrorMessage)
}

fun String.parseDeeplink(): Deeplink {
    return requireNotNull(tryParseDeeplink(), parseErrorMessage)
}

fun Deeplink.toUri(): Uri {
    return Uri.parse(toString())
}

fun Deeplink.Companion.tryParse(string: String): Deeplink? {
    return parseInternal(string)
}

fun String.tryParseDeeplink(): Deeplink? {
    return parseInternal(string = this)
}

// Links with a dotted host are handled by Android's Uri; anything else is split by hand.
private fun parseInternal(string: String): Deeplink? {
    val uri = Uri.parse(string)
    return if (uri.scheme == null) {
        null
    } else {
        if (uri.host?.contains('.') == true) {
            DeeplinkUriImpl(uri)
        } else {
            tryParse(string)
        }
    }
}

private fun tryParse(string: String): Deeplink? {
    val scheme = string
        .substringBefore("://", "")
        .takeUnless(String?::isNullOrBlank)

    val path = string
        .substringAfter("://")
        .substringBefore("#")
        .substringBefore("?")
        .takeUnless(String?::isNullOrBlank)

    return if (scheme == null || path == null) {
        null
    } else {
        Deeplink
            .builder()
            .scheme(scheme)
            .path(path)
            .query(
                string
                    .substringAfter("?", "")
                    .substringBefore("#")
            )
            .fragment(
                string
                    .substringAfter("#", "")
            )
            .build()
    }
}
