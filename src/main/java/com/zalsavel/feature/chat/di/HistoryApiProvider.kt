/*
 * Builds the Retrofit client for HistoryApi, pointing the injected builder at the history service
 * endpoint.
 */
package com.zalsavel.feature.chat.di

import com.zalsavel.feature.chat.data.network.HistoryApi
import com.zalsavel.feature.chat.domain.ChatConfiguration
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class HistoryApiProvider @Inject constructor(
        private val config: ChatConfiguration,
        private val retrofit: Retrofit.Builder
) : Provider<HistoryApi> {

    override fun get(): HistoryApi {
        // historyServiceEndpoint is built from the services host rather than the Genesys host,
        // unlike most other chat APIs.
        val retrofit = retrofit.baseUrl(config.historyServiceEndpoint).build()
        return retrofit.create(HistoryApi::class.java)
    }

}
