/*
 * OkHttp interceptor that stamps every outgoing request with shared client headers before it
 * proceeds down the chain. It reads the current access token from session storage on each call, so
 * a token saved or cleared later applies to the next request with no rebuild.
 */
package com.zalsavel.app.network

import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig
import com.zalsavel.feature.data.storage.session.SessionStorage
import com.zalsavel.legacy.data.network.NetworkConstants

import java.io.IOException

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CommonRequestInterceptor @Inject constructor(
    private val sessionStorage: SessionStorage,
    private val globalBuildConfig: GlobalBuildConfig
) : Interceptor {
    /**
     * Returns the builder unchanged when value is null, so the chain keeps going without a header.
     */
    private fun Request.Builder.addHeaderIfNotNull(name: String, value: String?) = value?.let {
        addHeader(
            name,
            it
        )
    } ?: this

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response = chain.run {
        // addHeader appends rather than replaces, so headers the caller already set stay on the
        // request next to these. With no access token, the Cookie header is skipped entirely.
        proceed(
            request().newBuilder()
                .addHeaderIfNotNull("Cookie", sessionStorage.accessToken?.let(NetworkConstants::buildCookies))
                .addHeader("Accept", "application/json")
                .addHeader("X-Client-Type", "mobile")
                .addHeader("X-Client-Version", "a${globalBuildConfig.fullVersion}")
                .build()
        )
    }
}
