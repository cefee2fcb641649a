/*
 * Builds the InternalTransferAutopaymentApi network interface through ApiFactory; the feature
 * scope binds it with providesSingleton, so get runs once per scope.
 */
package com.zalsavel.feature.autopayments.create.transfer.internal.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.autopayments.create.transfer.internal.data.network.InternalTransferAutopaymentApi
import javax.inject.Inject
import javax.inject.Provider

internal class InternalTransferApiProvider @Inject constructor(private val apiFactory: ApiFactory) :
    Provider<InternalTransferAutopaymentApi> {
    override fun get(): InternalTransferAutopaymentApi {
        return apiFactory.create(
            InternalTransferAutopaymentApi::class
        )
    }
}
