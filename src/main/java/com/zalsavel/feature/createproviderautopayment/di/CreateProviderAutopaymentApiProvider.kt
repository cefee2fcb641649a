/*
 * Supplies CreateProviderAutopaymentApi to the injector: each get call asks ApiFactory to build
 * the interface, passing null as the second argument, so reuse depends only on how the binding is
 * scoped.
 */
package com.zalsavel.feature.createproviderautopayment.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.createproviderautopayment.data.network.CreateProviderAutopaymentApi
import javax.inject.Inject
import javax.inject.Provider

internal class CreateProviderAutopaymentApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<CreateProviderAutopaymentApi> {

    override fun get(): CreateProviderAutopaymentApi =
        apiFactory.create(CreateProviderAutopaymentApi::class, null)
}
