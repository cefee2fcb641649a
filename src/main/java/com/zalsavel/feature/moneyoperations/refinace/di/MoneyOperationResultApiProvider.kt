/*
 * Supplies MoneyOperationResultApi instances built by the shared ApiFactory, for binding as a
 * Toothpick provider.
 */
package com.zalsavel.feature.moneyoperations.refinace.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.moneyoperations.refinace.data.network.MoneyOperationResultApi
import javax.inject.Inject
import javax.inject.Provider

internal class MoneyOperationResultApiProvider @Inject constructor(private val apiFactory: ApiFactory) :
    Provider<MoneyOperationResultApi> {

    /**
     * Each call builds a new API instance. Reuse within a scope comes only from the
     * providesSingleton binding that uses this provider.
     */
    override fun get(): MoneyOperationResultApi {
        return apiFactory.create(MoneyOperationResultApi::class, null)
    }
}
