/*
 * Builds the credit account API on demand by delegating to the shared API factory, which the scope
 * registers as a singleton provider.
 */
package com.zalsavel.feature.credit.transactions.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.credit.transactions.data.CreditAccountApi
import javax.inject.Inject
import javax.inject.Provider

internal class CreditApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<CreditAccountApi> {

    override fun get(): CreditAccountApi {
        return apiFactory.create(CreditAccountApi::class, null)
    }
}
