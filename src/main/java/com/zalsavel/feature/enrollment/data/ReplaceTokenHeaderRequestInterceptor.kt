/*
 * OkHttp interceptor that rewrites every outgoing request. It drops any Cookie header and, when
 * session storage holds an access token, adds that token as a bearer Authorization header. The
 * token is read on each call, so a token changed in storage applies from the next request.
 */
package com.zalsavel.feature.enrollment.data

import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.legacy.data.network.NetworkConstants
import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ReplaceTokenHeaderRequestInterceptor @Inject constructor(private val sessionStorage: SessionStorage) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = sessionStorage.accessToken
        val replacedTokenBearer = token?.let { NetworkConstants.buildBearer(it) }

        return chain.proceed(chain.request().newBuilder()
            .removeHeader("Cookie")
            .addHeaderIfValuePresent(
                headerName = "Authorization",
                headerValue = replacedTokenBearer
            )
            .build())
    }

    private fun Request.Builder.addHeaderIfValuePresent(headerName: String, headerValue: String?): Request.Builder {
        // addHeader appends rather than replaces, so a request that already has an Authorization
        // header would carry both values.
        headerValue?.let { value -> return this.addHeader(headerName, value) }

        return this
    }
}
