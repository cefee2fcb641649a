/*
 * Turns a push payload into a deeplink string, chosen by its action_type. The deeplink type passes
 * action_url through unchanged. Browser and webview_story wrap payload values in an openbank URL
 * with Base64-encoded query parameters. Any other or missing type yields null.
 */
package com.zalsavel.feature.deeplink.domain

import android.os.Bundle
import android.util.Base64
import com.zalsavel.library.extensions.deeplinkString
import com.zalsavel.library.extensions.encodeToBase64
import com.zalsavel.library.extensions.requireString

/** Build deeplink url from push notification bundle */
internal fun Bundle.buildDeeplinkUrl(): String? {
    return when (getString("action_type")) {
        "deeplink" -> requireString("action_url")
        "browser" -> deeplinkString {
            // The target URL is Base64-encoded with the URL-safe alphabet, no line breaks and no
            // padding, so it stays a single query value.
            scheme = "openbank"
            path { value = "browser" }
            query {
                append(
                    key = "url",
                    value = requireString("action_url").encodeToBase64(Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
                )
            }
        }
        "webview_story" -> deeplinkString {
            scheme = "openbank"
            path { value = "rubbles" }
            // communication_id and action_url are encoded the same way, under the keys id and url.
            query {
                append(
                    key = "id",
                    value = requireString("communication_id").encodeToBase64(Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
                )
                append(
                    key = "url",
                    value = requireString("action_url").encodeToBase64(Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
                )
            }
        }
        else -> null
    }
}
