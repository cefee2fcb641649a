/*
 * Supplies RequisitesTransferAutopaymentApi to dependency injection by building it through the
 * shared ApiFactory.
 */
package com.zalsavel.feature.autopayments.create.transfer.requisites.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.autopayments.create.transfer.requisites.data.network.RequisitesTransferAutopaymentApi
import javax.inject.Inject
import javax.inject.Provider

internal class RequisitesTransferApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<RequisitesTransferAutopaymentApi> {

    override fun get(): RequisitesTransferAutopaymentApi {
        // Each get call asks the factory for an instance; the scope binds this provider with
        // providesSingleton, so one built API is reused within that scope.
        return apiFactory.create(RequisitesTransferAutopaymentApi::class, null)
    }
}
