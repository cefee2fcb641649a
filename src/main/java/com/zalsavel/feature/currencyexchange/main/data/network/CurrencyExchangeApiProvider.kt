/*
 * Supplies the exchange API for injection by asking the factory to build it from the interface,
 * with null as the second argument.
 */
package com.zalsavel.feature.currencyexchange.main.data.network

import com.zalsavel.base.data.network.ApiFactory
import javax.inject.Inject
import javax.inject.Provider

internal class CurrencyExchangeApiProvider @Inject constructor(private val apiFactory: ApiFactory) : Provider<CurrencyExchangeApi> {

    override fun get(): CurrencyExchangeApi {
        return apiFactory.create(CurrencyExchangeApi::class, null)
    }
}
