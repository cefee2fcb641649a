/*
 * Supplies MoneyOperationDetailsApi: each get call asks the injected ApiFactory to create it,
 * passing null as the second argument, and MetalOperationsScope caches the result with
 * providesSingleton.
 */
package com.zalsavel.feature.metaloperations.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.moneyoperations.details.data.network.MoneyOperationDetailsApi
import javax.inject.Inject
import javax.inject.Provider

internal class MoneyOperationDetailsApiProvider @Inject constructor(
    private val apiFactory: ApiFactory,
) : Provider<MoneyOperationDetailsApi> {
    override fun get(): MoneyOperationDetailsApi = apiFactory.create(MoneyOperationDetailsApi::class, null)
}
