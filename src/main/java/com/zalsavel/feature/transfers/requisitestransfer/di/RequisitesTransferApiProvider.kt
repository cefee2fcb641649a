/*
 * Builds the feature's network API interface from the shared ApiFactory, exposed as a Toothpick
 * Provider for the feature scope's binding.
 */
package com.zalsavel.feature.transfers.requisitestransfer.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.transfers.requisitestransfer.data.network.RequisitesTransferApi
import javax.inject.Inject
import javax.inject.Provider

internal class RequisitesTransferApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<RequisitesTransferApi> {

    override fun get(): RequisitesTransferApi = apiFactory.create(RequisitesTransferApi::class, null)
}
