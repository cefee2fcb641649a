/*
 * Builds the OfferByEfrApi client from ApiFactory for Toothpick, which binds this provider as a
 * singleton in the confirm scope.
 */
package com.zalsavel.feature.offers.confirm.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.offers.confirm.data.network.OfferByEfrApi
import javax.inject.Inject
import javax.inject.Provider

internal class OfferByEfrApiProvider @Inject constructor(
    private val apiFactory: ApiFactory
) : Provider<OfferByEfrApi> {
    override fun get() = apiFactory.create(OfferByEfrApi::class, null)

}
