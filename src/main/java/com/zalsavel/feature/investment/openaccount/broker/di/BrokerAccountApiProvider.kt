/*
 * Toothpick provider that creates BrokerAccountApi through the shared ApiFactory each time get is
 * called. BrokerAccountModule marks its result as a scope singleton.
 */
package com.zalsavel.feature.investment.openaccount.broker.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.investment.openaccount.broker.data.network.BrokerAccountApi
import javax.inject.Inject
import javax.inject.Provider

internal class BrokerAccountApiProvider @Inject constructor(private val apiFactory: ApiFactory) :
    Provider<BrokerAccountApi> {
    override fun get(): BrokerAccountApi {
        return apiFactory.create(BrokerAccountApi::class, null)
    }
}
