/*
 * Supplies OfferFormApi on each get call by asking the injected ApiFactory to create that
 * interface, passing null as its second argument.
 */
package com.zalsavel.feature.offers.form.di

import com.zalsavel.base.data.network.ApiFactory
import com.zalsavel.feature.offers.form.data.OfferFormApi
import javax.inject.Inject
import javax.inject.Provider

internal class OfferFormApiProvider @Inject constructor(private val apiFactory: ApiFactory) :
        Provider<OfferFormApi> {

    override fun get(): OfferFormApi {
        return apiFactory.create(OfferFormApi::class, null)
    }
}
