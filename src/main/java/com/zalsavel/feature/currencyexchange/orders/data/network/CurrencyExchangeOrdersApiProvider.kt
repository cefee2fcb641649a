/*
 * Supplies CurrencyExchangeOrdersApi to the injector by asking ApiFactory to build it, passing
 * null as the second argument.
 */
package com.zalsavel.feature.currencyexchange.orders.data.network

import com.zalsavel.base.data.network.ApiFactory
import javax.inject.Inject
import javax.inject.Provider

class CurrencyExchangeOrdersApiProvider @Inject constructor(private val apiFactory: ApiFactory) : Provider<CurrencyExchangeOrdersApi> {
    override fun get(): CurrencyExchangeOrdersApi = apiFactory.create(CurrencyExchangeOrdersApi::class, null)
}
