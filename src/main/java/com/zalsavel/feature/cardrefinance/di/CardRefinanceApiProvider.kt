/*
 * Provider that builds CardRefinanceApi through ApiFactory on each get; CardRefinanceModule caches
 * the result by declaring this binding a singleton.
 */
package com.zalsavel.feature.cardrefinance.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.cardrefinance.data.network.CardRefinanceApi
import javax.inject.Inject
import javax.inject.Provider

internal class CardRefinanceApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
): Provider<CardRefinanceApi> {
    override fun get(): CardRefinanceApi {
        return apiFactory.create(CardRefinanceApi::class, null)
    }
}
