/*
 * Implements Provider for CreditApi: each call to get() asks the injected ApiFactory to create the
 * CreditApi interface, passing null as the second argument.
 */
package com.zalsavel.feature.internaltransfer.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.credit.data.network.CreditApi
import javax.inject.Inject
import javax.inject.Provider

internal class CreditApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<CreditApi> {
    override fun get(): CreditApi {
        return apiFactory.create(CreditApi::class, null)
    }
}
