/*
 * Supplies the DI container with a MoneyOperationResultApi built by the shared ApiFactory. Each
 * get() delegates to apiFactory.create, and the scope's singleton binding keeps the first result.
 */
package com.zalsavel.feature.moneyoperations.result.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.moneyoperations.result.data.network.MoneyOperationResultApi
import javax.inject.Inject
import javax.inject.Provider

internal class MoneyOperationResultApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<MoneyOperationResultApi> {

    override fun get(): MoneyOperationResultApi = apiFactory.create(MoneyOperationResultApi::class, null)
}
