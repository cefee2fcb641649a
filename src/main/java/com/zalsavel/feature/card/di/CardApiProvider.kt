/*
 * Builds CardApi through the injected ApiFactory, and both card modules bind it with
 * providesSingleton, so each scope that installs the binding reuses the first result.
 */
package com.zalsavel.feature.card.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.card.data.network.CardApi
import javax.inject.Inject
import javax.inject.Provider

class CardApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<CardApi> {
    override fun get(): CardApi {
        return apiFactory.create(CardApi::class, null)
    }

}
