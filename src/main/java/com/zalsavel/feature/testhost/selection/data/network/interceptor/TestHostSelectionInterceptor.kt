/*
 * Rewrites outgoing request paths so that calls aimed at the "/np/" segment go to "/np-test1/"
 * instead, but only while the shared storage flag is on. When the flag is off, the request passes
 * through unchanged.
 */
package com.zalsavel.feature.testhost.selection.data.network.interceptor

import com.zalsavel.feature.testhost.selection.data.storage.TestHostSelectionStorage
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class TestHostSelectionInterceptor @Inject constructor(
    private val storage: TestHostSelectionStorage,
) : Interceptor {

    /**
     * Wraps the receiver in the surrounder on both sides. With the default, "np" becomes "/np/",
     * so only a whole path segment matches.
     */
    private fun String.surround(surrounder: String = "/") = "$surrounder$this$surrounder"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().run {
            if (storage.shouldSelectTestHost) {
                val existingUrl = this.url

                // The replacement is case-sensitive and covers every "/np/" in the encoded path,
                // e.g. "/api/np/v1" becomes "/api/np-test1/v1"; a path ending in "/np" has no
                // trailing slash and stays as it is.
                val urlWithUpdatedHost = existingUrl
                    .newBuilder()
                    .encodedPath(
                        existingUrl.encodedPath.replace(
                            "np".surround(),
                            "np-test1".surround(),
                            ignoreCase = false,
                        ),
                    )
                    .build()

                newBuilder()
                    .url(urlWithUpdatedHost)
                    .build()
            } else {
                this
            }
        }

        return chain.proceed(request)
    }
}
