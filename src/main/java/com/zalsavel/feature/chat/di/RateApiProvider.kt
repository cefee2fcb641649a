/*
 * Builds the Retrofit client for RateApi, pointing the injected builder at the configuration's
 * genesysServicesEndpoint.
 */
package com.zalsavel.feature.chat.di

import com.zalsavel.feature.chat.data.network.RateApi
import com.zalsavel.feature.chat.domain.ChatConfiguration
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class RateApiProvider @Inject constructor(
        private val config: ChatConfiguration,
        private val retrofit: Retrofit.Builder
) : Provider<RateApi> {

    override fun get(): RateApi {
        // Shares its base URL with FileManagementApi.
        val retrofit = retrofit.baseUrl(config.genesysServicesEndpoint).build()
        return retrofit.create(RateApi::class.java)
    }

}
