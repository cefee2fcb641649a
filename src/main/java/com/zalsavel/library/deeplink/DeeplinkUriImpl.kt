/*
 * Adapts an Android Uri to Deeplink, reading the path, segments, query, fragment and parameters
 * directly from it. The scheme joins the Uri scheme and the host's asDeeplinkScheme form with an
 * underscore. Construction throws if the host or path is null.
 */
package com.zalsavel.library.deeplink

import android.net.Uri
import com.zalsavel.domain.entity.deeplink.Deeplink
import com.zalsavel.domain.entity.deeplink.asDeeplinkScheme

class DeeplinkUriImpl(private val uri: Uri) : Deeplink {

    override val scheme = "${uri.scheme}_${requireNotNull(uri.host).asDeeplinkScheme()}"

    /**
     * Drops the leading slash, so "/a/b" becomes "a/b".
     */
    override val path = requireNotNull(uri.path).removePrefix("/")

    override val pathSegments: List<String> = uri.pathSegments

    override val query = uri.query

    override val fragment = uri.fragment

    override fun queryParameter(key: String) = uri.getQueryParameter(key)

    override fun queryParameters(key: String): List<String> = uri.getQueryParameters(key)

    override fun requireQueryParameter(key: String) = requireNotNull(queryParameter(key))

    override fun equals(other: Any?): Boolean {
        return Deeplink.equals(this, other)
    }

    override fun hashCode(): Int {
        return Deeplink.hashCode(this)
    }

    override fun toString(): String {
        return Deeplink.toString(this)
    }
}
