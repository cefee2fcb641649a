/*
 * Builds the Retrofit client for CustomFileLimitsApi, using the injected builder with its base URL
 * set to the configuration's custom services endpoint.
 */
package com.zalsavel.feature.chat.di

import com.zalsavel.feature.chat.data.network.CustomFileLimitsApi
import com.zalsavel.feature.chat.domain.ChatConfiguration
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class CustomFileLimitsApiProvider @Inject constructor(
        private val config: ChatConfiguration,
        private val retrofit: Retrofit.Builder
) : Provider<CustomFileLimitsApi> {

    override fun get(): CustomFileLimitsApi {
        // Retrofit's baseUrl needs a trailing slash, which customServicesEndpoint always ends
        // with.
        val retrofit = retrofit.baseUrl(config.customServicesEndpoint).build()
        return retrofit.create(CustomFileLimitsApi::class.java)
    }

}
