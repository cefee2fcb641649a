/*
 * Supplies AutopaymentsApi to the injector by having ApiFactory build the interface on each get
 * call, with null as the second argument.
 */
package com.zalsavel.feature.createproviderautopayment.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.autopayments.list.data.network.AutopaymentsApi
import javax.inject.Inject
import javax.inject.Provider

internal class AutopaymentsApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<AutopaymentsApi> {

    override fun get(): AutopaymentsApi =
        apiFactory.create(AutopaymentsApi::class, null)
}
