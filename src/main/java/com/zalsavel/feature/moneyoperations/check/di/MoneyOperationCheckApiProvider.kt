/*
 * Supplies MoneyOperationCheckApi to the Toothpick scope by asking ApiFactory to build it. The
 * scope binding marks it providesSingleton, so one instance is reused.
 */
package com.zalsavel.feature.moneyoperations.check.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.moneyoperations.check.data.network.MoneyOperationCheckApi
import javax.inject.Inject
import javax.inject.Provider

internal class MoneyOperationCheckApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<MoneyOperationCheckApi> {
    override fun get(): MoneyOperationCheckApi = apiFactory.create(MoneyOperationCheckApi::class, null)
}
