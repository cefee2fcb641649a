/*
 * Builds the Retrofit client for TokenInfoApi from the injected builder and the configured token
 * info endpoint.
 */
package com.zalsavel.feature.chat.di

import com.zalsavel.feature.chat.data.network.TokenInfoApi
import com.zalsavel.feature.chat.domain.ChatConfiguration
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class TokenInfoApiProvider @Inject constructor(
        private val networkConfigurator: ChatConfiguration,
        private val retrofit: Retrofit.Builder
) : Provider<TokenInfoApi> {

    override fun get(): TokenInfoApi {
        // tokenInfoServiceEndpoint is the configured value unchanged, with no path appended.
        val retrofit = retrofit.baseUrl(networkConfigurator.tokenInfoServiceEndpoint).build()
        return retrofit.create(TokenInfoApi::class.java)
    }

}
