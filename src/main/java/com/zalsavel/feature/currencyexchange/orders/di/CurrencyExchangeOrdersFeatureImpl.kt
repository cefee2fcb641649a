/*
 * Exposes order fetching and live active orders by delegating to a repository taken from
 * CurrencyExchangeOrdersScope, with the scope installed on first use.
 */
package com.zalsavel.feature.currencyexchange.orders.di

import com.zalsavel.domain.entity.currencyexchange.CurrencyExchangeOrder
import com.zalsavel.feature.api.currencyexchange.CurrencyExchangeOrdersFeature
import com.zalsavel.feature.currencyexchange.orders.domain.CurrencyExchangeOrdersRepository
import com.zalsavel.library.extensions.androidLazy
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Implementation for the [CurrencyExchangeOrdersFeature]
 */
internal class CurrencyExchangeOrdersFeatureImpl @Inject constructor(
    scope: CurrencyExchangeOrdersScope,
) : CurrencyExchangeOrdersFeature {

    private val repository by androidLazy {
        // Reading this lateinit before the block assigns it throws, so install must run the block
        // before returning.
        lateinit var repository: CurrencyExchangeOrdersRepository
        scope.install {
            repository = getInstance(CurrencyExchangeOrdersRepository::class.java, null)
        }

        repository
    }

    override fun fetch(skipCache: Boolean): Single<List<CurrencyExchangeOrder>> =
        repository.getCurrencyExchangeOrders(skipCache)

    /**
     * This is a getter, so each read calls getAllActiveLive again.
     */
    override val allLive: Observable<List<CurrencyExchangeOrder>>
        get() = repository.getAllActiveLive()
}
