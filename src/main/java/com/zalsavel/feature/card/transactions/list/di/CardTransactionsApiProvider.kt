/*
 * Supplies the card transactions network API: each get() asks the injected ApiFactory to build an
 * implementation of CardTransactionsApi.
 */
package com.zalsavel.feature.card.transactions.list.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.card.transactions.data.network.CardTransactionsApi
import javax.inject.Inject
import javax.inject.Provider

internal class CardTransactionsApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<CardTransactionsApi> {

    override fun get(): CardTransactionsApi = apiFactory.create(CardTransactionsApi::class)
}
