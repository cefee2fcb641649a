/*
 * Builds the Retrofit client for FileManagementApi, pointing the injected builder at the
 * configuration's genesysServicesEndpoint before building it.
 */
package com.zalsavel.feature.chat.di

import com.zalsavel.feature.chat.data.network.FileManagementApi
import com.zalsavel.feature.chat.domain.ChatConfiguration
import javax.inject.Inject
import javax.inject.Provider
import retrofit2.Retrofit

class FileManagementApiProvider @Inject constructor(
        private val config: ChatConfiguration,
        private val retrofit: Retrofit.Builder
) : Provider<FileManagementApi> {

    override fun get(): FileManagementApi {
        // RateApiProvider uses this same endpoint, so both clients resolve paths under one base.
        val retrofit = retrofit.baseUrl(config.genesysServicesEndpoint).build()
        return retrofit.create(FileManagementApi::class.java)
    }

}
