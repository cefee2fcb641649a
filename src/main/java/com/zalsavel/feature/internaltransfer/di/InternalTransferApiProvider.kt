/*
 * Implements Provider for InternalTransferApi, the service behind these transfer requests: each
 * call to get() asks the injected ApiFactory to create it, passing null as the second argument.
 */
package com.zalsavel.feature.internaltransfer.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.internaltransfer.data.network.InternalTransferApi
import javax.inject.Inject
import javax.inject.Provider

internal class InternalTransferApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<InternalTransferApi> {

    override fun get(): InternalTransferApi {
        return apiFactory.create(InternalTransferApi::class, null)
    }
}
